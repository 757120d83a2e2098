// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(m_123341_() + x, m_123342_() + y, m_123343_() + z); }
	public BlockPos m_7494_() { return m_7918_(0, 1, 0); }
	public BlockPos m_121945_(Direction side) { return m_7918_(side.m_122429_(), side.m_122430_(), side.m_122431_()); }
	public BlockPos m_7949_() { return this; }
}
