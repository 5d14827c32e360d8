// Stand-in for Minecraft 1.20.1.
package com.mojang.math;

public class Transformation {
    /**
     * Carries no matrix, unlike Minecraft's identity transformation.
     */
    public static Transformation m_121093_() { return new Transformation(); }
}
