// Stand-in for the shop's backend: a tiny PNG encoder for the placeholder pictures and the captcha images.
package com.evdavel.foryouclub.shopserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    final int w, h;
    final int[] rgb;

    Png(int w, int h, int color) {
        this.w = w;
        this.h = h;
        rgb = new int[w * h];
        java.util.Arrays.fill(rgb, color);
    }

    Png fill(int x, int y, int fw, int fh, int color) {
        for (int j = Math.max(0, y); j < Math.min(h, y + fh); j++)
            for (int i = Math.max(0, x); i < Math.min(w, x + fw); i++) rgb[j * w + i] = color;
        return this;
    }

    /** A placeholder: a colour drawn from the name, with a lighter band across the middle. */
    static Png placeholder(String name, int w, int h) {
        int c = 0x404040 | (name.hashCode() & 0xBFBFBF);
        return new Png(w, h, c).fill(0, h / 3, w, h / 3, c | 0x808080);
    }

    byte[] bytes() {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int p = rgb[y * w + x];
                        row[1 + x * 3] = (byte) (p >> 16);
                        row[2 + x * 3] = (byte) (p >> 8);
                        row[3 + x * 3] = (byte) p;
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
