package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ModelPart (class_630): a pivot and three angles, no cuboids. */
public class class_630 {
    /** pivotX, pivotY, pivotZ */
    public float field_3657, field_3656, field_3655;
    /** pitch, yaw, roll */
    public float field_3654, field_3675, field_3674;

    /** copyTransform: takes the other part's pivot and angles. */
    public void method_17138(class_630 other) {
        field_3657 = other.field_3657;
        field_3656 = other.field_3656;
        field_3655 = other.field_3655;
        field_3654 = other.field_3654;
        field_3675 = other.field_3675;
        field_3674 = other.field_3674;
    }
}
