package net.minecraft;

import io.netty.buffer.ByteBuf;

/** Stand-in for Minecraft 1.21.1's PacketCodecs (class_9135): the var-int codec. */
public class class_9135 {
    /** VAR_INT: seven bits a byte, low bits first, the high bit set while more bytes follow. */
    public static final class_9139<ByteBuf, Integer> field_49675 = new class_9139<>() {
        @Override
        public Integer decode(ByteBuf buf) {
            int value = 0;
            for (int shift = 0; shift < 35; shift += 7) {
                byte next = buf.readByte();
                value |= (next & 0x7F) << shift;
                if ((next & 0x80) == 0) return value;
            }
            throw new IllegalArgumentException("VarInt too big");
        }

        @Override
        public void encode(ByteBuf buf, Integer value) {
            int rest = value;
            while ((rest & ~0x7F) != 0) {
                buf.writeByte(rest & 0x7F | 0x80);
                rest >>>= 7;
            }
            buf.writeByte(rest);
        }
    };
}
