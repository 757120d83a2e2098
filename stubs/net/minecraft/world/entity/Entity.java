// Stand-in for Minecraft's Entity: position, motion, tick count, fire and persistent data.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
	private final Level level;
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private CompoundTag persistentData;
	public int f_19797_, remainingFireTicks;
	public boolean onGround, shiftKeyDown;
	public float yRot;
	public Vec3 lookAngle = new Vec3(0, 0, 1);
	public Entity(Level level) { this.level = level; }
	public Level m_9236_() { return level; }

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	public boolean m_20096_() { return onGround; }
	public boolean m_6144_() { return shiftKeyDown; }
	public boolean m_6060_() { return remainingFireTicks > 0; }
	public void m_20095_() { remainingFireTicks = 0; }
	public boolean m_20069_() { return level.m_8055_(m_20183_()).m_60819_().m_205070_(FluidTags.f_13131_); }
	public boolean m_5833_() { return false; }
	public boolean m_6084_() { return true; }
	public Iterable<ItemStack> m_6167_() { return java.util.List.of(); }

	public CompoundTag getPersistentData() {
		if (persistentData == null) persistentData = new CompoundTag();
		return persistentData;
	}

	// Turns the input by the body's yaw and adds it to the motion, as walking does.
	public void m_19920_(float speed, Vec3 input) {
		double length = Math.sqrt(input.f_82479_ * input.f_82479_ + input.f_82480_ * input.f_82480_ + input.f_82481_ * input.f_82481_);
		if (length < 1.0E-7) return;
		double scale = speed / Math.max(1, length);
		double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
		double ix = input.f_82479_ * scale, iz = input.f_82481_ * scale;
		m_20256_(deltaMovement.m_82520_(ix * cos - iz * sin, input.f_82480_ * scale, iz * cos + ix * sin));
	}

	// Steps along the look vector from the eyes to the first block that is not air.
	public HitResult m_19907_(double distance, float partial, boolean fluids) {
		double ex = x, ey = y + 1.62, ez = z;
		BlockPos last = new BlockPos((int) Math.floor(ex), (int) Math.floor(ey), (int) Math.floor(ez));
		for (double d = 0; d <= distance; d += .05) {
			var at = new BlockPos((int) Math.floor(ex + lookAngle.f_82479_ * d), (int) Math.floor(ey + lookAngle.f_82480_ * d),
					(int) Math.floor(ez + lookAngle.f_82481_ * d));
			if (at.equals(last)) continue;
			if (!level.m_8055_(at).m_60795_()) {
				for (var side : Direction.values()) {
					if (at.m_121945_(side).equals(last)) return new BlockHitResult(null, side, at, false);
				}
				return new BlockHitResult(null, Direction.UP, at, false);
			}
			last = at;
		}
		return BlockHitResult.miss(Direction.UP, last);
	}
}
