// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike the game, setting a position to the state it already has still replaces its block entity
 * with a new one, m_7471_ always leaves air even where a fluid stood, and sounds are only recorded
 * in the sounds list.
 */
public abstract class Level {
	public final boolean f_46443_;
	public final RandomSource f_46441_;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	protected Level(boolean client, long seed) { f_46443_ = client; f_46441_ = RandomSource.m_216335_(seed); }
	public ResourceKey<Level> m_46472_() { return new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld")); }
	public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < -64 || pos.m_123342_() >= 320; }
	public boolean m_46805_(BlockPos pos) { return !m_151570_(pos); }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	public boolean m_46597_(BlockPos pos, BlockState state) {
		if (m_151570_(pos)) return false;
		var old = m_8055_(pos);
		if (old != state) old.m_60734_().m_6810_(old, this, pos, state, false);
		blockEntities.remove(pos);
		blocks.put(pos, state);
		if (state.m_60734_() instanceof EntityBlock b) blockEntities.computeIfAbsent(pos, p -> b.m_142194_(p, state)).m_142339_(this);
		return true;
	}

	public boolean m_7471_(BlockPos pos, boolean b) { return m_46597_(pos, Blocks.AIR.m_49966_()); }

	@SuppressWarnings("unchecked")
	public void tickBlockEntities() {
		for (var entity : List.copyOf(blockEntities.values())) {
			var state = entity.m_58900_();
			var ticker = (BlockEntityTicker<BlockEntity>) ((EntityBlock) state.m_60734_()).m_142354_(this, state, entity.m_58903_());
			if (ticker != null) ticker.m_155252_(this, entity.m_58899_(), state, entity);
		}
	}

	public int m_46803_(BlockPos pos) { return light.getOrDefault(pos, 15); }
	public void setLight(BlockPos pos, int level) { light.put(pos, level); }
	public boolean m_7966_(Player p, BlockPos pos) { return true; }
	public void m_5594_(Player p, BlockPos pos, SoundEvent sound, SoundSource s, float volume, float pitch) { sounds.add(sound); }
	public void m_6263_(Player p, double x, double y, double z, SoundEvent sound, SoundSource s, float volume, float pitch) { sounds.add(sound); }
}
