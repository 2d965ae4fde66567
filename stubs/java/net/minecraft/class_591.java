package net.minecraft;

/** Stand-in for Minecraft 1.21.1's PlayerEntityModel (class_591): the biped pose, copied onto the outer layers. */
public class class_591<T extends class_1309> extends class_572<T> {
    /** jacket, leftSleeve, rightSleeve, leftPants, rightPants */
    public final class_630 field_3483 = new class_630();
    public final class_630 field_3484 = new class_630();
    public final class_630 field_3486 = new class_630();
    public final class_630 field_3482 = new class_630();
    public final class_630 field_3479 = new class_630();

    /**
     * Ignores the root and makes fresh parts, unlike Minecraft, which takes each part from the
     * root.
     */
    public class_591(class_630 root) {
        super(root);
    }

    @Override
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress,
                             float headYaw, float headPitch) {
        super.method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
        field_3483.method_17138(field_3391);
        field_3484.method_17138(field_27433);
        field_3486.method_17138(field_3401);
        field_3482.method_17138(field_3397);
        field_3479.method_17138(field_3392);
    }
}
