// Stand-in for Minecraft's Entity; it always faces south (+z).
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/**
 * Picks here step one block at a time along +z from eye height and return a hit with no exact
 * location, unlike Minecraft's ray trace along the look vector; spectator and alive checks are
 * fixed at false and true.
 */
public class Entity {
	private final Level level;
	private double x, y, z;
	private Vec3 motion = new Vec3(0, 0, 0);
	private CompoundTag persistentData;
	public int f_19797_, remainingFireTicks;
	public boolean onGround, shiftKeyDown;
	public Entity(Level level) { this.level = level; }
	public Level m_9236_() { return level; }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	private static BlockPos at(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos m_20183_() { return at(x, y, z); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public boolean m_20096_() { return onGround; }
	public boolean m_6144_() { return shiftKeyDown; }
	public boolean m_6060_() { return remainingFireTicks > 0; }
	public void m_20095_() { remainingFireTicks = 0; }
	public boolean m_20069_() { return level.m_8055_(m_20183_()).m_60819_().m_205070_(FluidTags.f_13131_); }
	public boolean m_5833_() { return false; }
	public boolean m_6084_() { return true; }
	public Iterable<ItemStack> m_6167_() { return java.util.List.of(); }
	public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }

	public void m_19920_(float speed, Vec3 in) {
		double s = speed / Math.max(1, Math.sqrt(in.f_82479_ * in.f_82479_ + in.f_82480_ * in.f_82480_ + in.f_82481_ * in.f_82481_));
		motion = motion.m_82520_(in.f_82479_ * s, in.f_82480_ * s, in.f_82481_ * s);
	}

	// The first non-air block ahead of the eyes.
	public HitResult m_19907_(double distance, float partial, boolean fluids) {
		int d = 1;
		while (d <= distance && level.m_8055_(at(x, y + 1.62, z + d)).m_60795_()) d++;
		return new BlockHitResult(null, Direction.NORTH, d > distance ? null : at(x, y + 1.62, z + d), false);
	}
}
