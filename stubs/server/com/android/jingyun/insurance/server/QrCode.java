package com.android.jingyun.insurance.server;

import java.nio.charset.StandardCharsets;

/**
 * A minimal QR Code encoder (ISO/IEC 18004): byte mode, error correction level L, versions 1 to
 * 5 (one Reed-Solomon block each, so no interleaving and no version-information area), and the
 * fixed mask pattern 0, which any reader accepts because the mask is stated in the format bits.
 * Up to 106 bytes fit, which is enough for an invite link. Follows the structure of Project
 * Nayuki's reference encoder, cut down to what those versions need.
 */
final class QrCode {
    private static final int[] DATA_CODEWORDS = {19, 34, 55, 80, 108}; // level L, versions 1..5
    private static final int[] ECC_CODEWORDS = {7, 10, 15, 20, 26};

    private final int size;
    private final boolean[][] dark;      // [y][x]
    private final boolean[][] function;  // finder, timing, alignment and format modules

    /** Returns the modules of the QR code for text, [y][x], true = dark. */
    static boolean[][] encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (int v = 1; v <= 5; v++) {
            if (4 + 8 + bytes.length * 8 <= DATA_CODEWORDS[v - 1] * 8) {
                return new QrCode(v, bytes).dark;
            }
        }
        throw new IllegalArgumentException("text too long for a version 1-5 QR code");
    }

    private QrCode(int version, byte[] payload) {
        size = version * 4 + 17;
        dark = new boolean[size][size];
        function = new boolean[size][size];
        drawFunctionPatterns(version);
        byte[] data = dataCodewords(payload, DATA_CODEWORDS[version - 1]);
        byte[] ecc = reedSolomon(data, ECC_CODEWORDS[version - 1]);
        byte[] all = new byte[data.length + ecc.length];
        System.arraycopy(data, 0, all, 0, data.length);
        System.arraycopy(ecc, 0, all, data.length, ecc.length);
        placeCodewords(all);
        applyMask0();
    }

    /** Mode indicator 0100, 8-bit count, the bytes, terminator, then pad bytes EC 11 ... */
    private static byte[] dataCodewords(byte[] payload, int capacity) {
        BitBuffer bb = new BitBuffer();
        bb.append(0b0100, 4);
        bb.append(payload.length, 8);
        for (byte b : payload) bb.append(b & 0xFF, 8);
        bb.append(0, Math.min(4, capacity * 8 - bb.length));
        bb.append(0, (8 - bb.length % 8) % 8);
        for (int pad = 0xEC; bb.length < capacity * 8; pad ^= 0xEC ^ 0x11) bb.append(pad, 8);
        return bb.toBytes();
    }

    private void drawFunctionPatterns(int version) {
        for (int i = 0; i < size; i++) {
            set(6, i, i % 2 == 0);
            set(i, 6, i % 2 == 0);
        }
        finder(3, 3);
        finder(size - 4, 3);
        finder(3, size - 4);
        if (version >= 2) alignment(size - 7, size - 7); // the only one clear of the finders
        formatBits();
    }

    private void finder(int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int x = cx + dx, y = cy + dy;
                int dist = Math.max(Math.abs(dx), Math.abs(dy));
                if (x >= 0 && x < size && y >= 0 && y < size) set(x, y, dist != 2 && dist != 4);
            }
        }
    }

    private void alignment(int cx, int cy) {
        for (int dy = -2; dy <= 2; dy++) {
            for (int dx = -2; dx <= 2; dx++) set(cx + dx, cy + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        }
    }

    /** Format information for level L (01) and mask 0, BCH(15,5) protected, in both copies. */
    private void formatBits() {
        int data = 0b01 << 3; // level L, mask 0
        int rem = data;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
        set(8, size - 8, true); // the dark module
    }

    /** Zig-zag placement in two-module columns from the bottom right, skipping the timing column. */
    private void placeCodewords(byte[] codewords) {
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (!function[y][x] && i < codewords.length * 8) {
                        dark[y][x] = bit(codewords[i >>> 3], 7 - (i & 7));
                        i++;
                    }
                }
            }
        }
    }

    private void applyMask0() {
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (!function[y][x] && (x + y) % 2 == 0) dark[y][x] = !dark[y][x];
            }
        }
    }

    private void set(int x, int y, boolean isDark) {
        dark[y][x] = isDark;
        function[y][x] = true;
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    /** Reed-Solomon error correction codewords over GF(256) with polynomial 0x11D. */
    private static byte[] reedSolomon(byte[] data, int degree) {
        byte[] divisor = new byte[degree];
        divisor[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                divisor[j] = (byte) gfMultiply(divisor[j] & 0xFF, root);
                if (j + 1 < degree) divisor[j] ^= divisor[j + 1];
            }
            root = gfMultiply(root, 0x02);
        }
        byte[] result = new byte[degree];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, degree - 1);
            result[degree - 1] = 0;
            for (int i = 0; i < degree; i++) result[i] ^= (byte) gfMultiply(divisor[i] & 0xFF, factor);
        }
        return result;
    }

    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private static final class BitBuffer {
        private final java.util.BitSet bits = new java.util.BitSet();
        int length;

        void append(int value, int count) {
            for (int i = count - 1; i >= 0; i--) bits.set(length++, ((value >>> i) & 1) != 0);
        }

        byte[] toBytes() {
            byte[] out = new byte[length / 8];
            for (int i = 0; i < length; i++) if (bits.get(i)) out[i >>> 3] |= (byte) (0x80 >>> (i & 7));
            return out;
        }
    }
}
