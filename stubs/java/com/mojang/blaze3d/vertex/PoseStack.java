// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose(new Matrix4f())); }
    public void m_85836_() { poses.push(new Pose(new Matrix4f(m_85850_().m_252922_()))); }
    public void m_85849_() { poses.pop(); }
    public Pose m_85850_() { return poses.peek(); }
    public void m_252880_(float x, float y, float z) { m_85850_().m_252922_().translate(x, y, z); }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_85841_(float x, float y, float z) { m_85850_().m_252922_().scale(x, y, z); }
    public void m_252781_(Quaternionf rotation) { m_85850_().m_252922_().rotate(rotation); }

    /**
     * Holds one matrix; Minecraft's pose also carries a normal matrix that rotations update.
     */
    public record Pose(Matrix4f pose) {
        public Matrix4f m_252922_() { return pose; }
    }
}
