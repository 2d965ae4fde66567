package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

/** Stand-in for Minecraft 1.21.1's Uuids (class_4844): the UUID codec. */
public class class_4844 {
    /** PACKET_CODEC: the most significant long, then the least. */
    public static final class_9139<ByteBuf, UUID> field_48453 = new class_9139<>() {
        @Override
        public UUID decode(ByteBuf buf) {
            return new UUID(buf.readLong(), buf.readLong());
        }

        @Override
        public void encode(ByteBuf buf, UUID value) {
            buf.writeLong(value.getMostSignificantBits());
            buf.writeLong(value.getLeastSignificantBits());
        }
    };
}
