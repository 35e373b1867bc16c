// Stand-in for Minecraft's matrix helpers.
package com.mojang.math;

import org.joml.Matrix4f;

public class MatrixUtil {
    public static Matrix4f m_253023_(Matrix4f matrix, float scalar) {
        float[] values = matrix.get(new float[16]);
        for (int i = 0; i < values.length; i++) values[i] *= scalar;
        return matrix.set(values);
    }
}
