package net.minecraft;

/** Stand-in for Minecraft 1.21.1's BipedEntityModel (class_572): its parts and a plain walking pose. */
public class class_572<T extends class_1309> {
    private static final float DEGREES = (float) (Math.PI / 180);

    /** head, hat, body, rightArm, leftArm, rightLeg, leftLeg */
    public final class_630 field_3398 = new class_630();
    public final class_630 field_3394 = new class_630();
    public final class_630 field_3391 = new class_630();
    public final class_630 field_3401 = new class_630();
    public final class_630 field_27433 = new class_630();
    public final class_630 field_3392 = new class_630();
    public final class_630 field_3397 = new class_630();

    public class_572(class_630 root) {
    }

    /** setAngles: the head follows the look, arms and legs swing with the walk. */
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress,
                             float headYaw, float headPitch) {
        // The game scales limbAngle by 0.6662 and adds idle arm sway; this stub does neither.
        float swing = (float) Math.cos(limbAngle) * limbDistance;
        pose(field_3398, headPitch * DEGREES, headYaw * DEGREES, 0, 0, 0);
        pose(field_3391, 0, 0, 0, 0, 0);
        pose(field_3401, -swing, 0, -5, 2, 0);
        pose(field_27433, swing, 0, 5, 2, 0);
        pose(field_3392, swing, 0, -1.9f, 12, 0);
        pose(field_3397, -swing, 0, 1.9f, 12, 0);
        field_3394.method_17138(field_3398);
    }

    private static void pose(class_630 part, float pitch, float yaw, float pivotX, float pivotY, float pivotZ) {
        part.field_3654 = pitch;
        part.field_3675 = yaw;
        part.field_3674 = 0;
        part.field_3657 = pivotX;
        part.field_3656 = pivotY;
        part.field_3655 = pivotZ;
    }
}
