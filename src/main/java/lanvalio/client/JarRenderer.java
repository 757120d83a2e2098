/*
 * Draws a reinforced jar's contents both as a placed block and as an item. For a placed jar, its
 * aspect, amount, capacity, filter and facing go to contents. contents draws a coloured liquid box
 * whose height follows the fill ratio and, when a filter is set, a label showing the filter
 * aspect's icon. A collar is added when a connectable EssentiaTransport sits at the checked
 * neighbouring position. The item renderer reads the same values from the stack, calls contents,
 * then draws the jar's default block model.
 */
package lanvalio.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.joml.Matrix4f;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import tc4revival.client.TCRenderTypes;
import tc4revival.config.TCConfig;
import tc4revival.content.EssentiaTransport;

import lanvalio.ReinforcedJar;
import lanvalio.ThaumicAdditions;

import thaumcraft.api.client.ClientAspectViews;

public class JarRenderer implements BlockEntityRenderer<ReinforcedJar.Entity>
{
	/**
	 * Resolved as a sprite in the block atlas, unlike LABEL and BRINE, which are full texture
	 * paths bound through their own render types.
	 */
	private static final ResourceLocation LIQUID = ThaumicAdditions.id("block/animatedglow");
	private static final ResourceLocation LABEL = ThaumicAdditions.id("textures/models/label.png");
	private static final ResourceLocation BRINE = ThaumicAdditions.id("textures/models/jarbrine.png");
	/**
	 * Built once per renderer and reused for every jar it draws.
	 */
	private final ModelPart collar;

	public JarRenderer(BlockEntityRendererProvider.Context context)
	{
		var mesh = new MeshDefinition();
		mesh.m_171576_().m_171599_("collar", CubeListBuilder.m_171558_()
				.m_171514_(0, 23).m_171481_(-2f, -16f, -2f, 4f, 2f, 4f), PartPose.f_171404_);
		// Bakes the mesh on a 64 × 32 texture and keeps only the collar child. Its cube spans
		// -2..2 on x and z and -16..-14 on y, in model pixels.
		collar = LayerDefinition.m_171565_(mesh, 64, 32).m_171564_().m_171324_("collar");
	}

	@Override public void m_6922_(ReinforcedJar.Entity jar, float partial, PoseStack pose,
			MultiBufferSource buffers, int light, int overlay)
	{
		// The block's x coordinate is passed as offset, so neighbouring jars get different label
		// tilts.
		contents(jar.aspect(), jar.amount(), jar.capacity(), jar.filter(), jar.facing(),
				jar.m_58899_().m_123341_(), pose, buffers, light);
		// Draws the collar only when the block entity at the neighbouring position is an
		// EssentiaTransport that reports a DOWN connection.
		if (jar.m_58904_() != null && jar.m_58904_().m_7702_(jar.m_58899_().m_7494_())
				instanceof EssentiaTransport pipe && pipe.connectable(Direction.DOWN))
		{
			// The -1 y scale flips the model. The cube's y of -16..-14 pixels is -1..-0.875
			// blocks, which becomes 0.875..1.0, and the 0.01 shift lifts it to 0.885..1.01. The
			// collar therefore sits at the top of the block, centred at x and z 0.5.
			pose.m_85836_(); pose.m_85837_(.5, .01, .5); pose.m_85841_(.9f, -1f, .9f);
			collar.m_104301_(pose, buffers.m_6299_(RenderType.m_110458_(BRINE)), light, overlay);
			// Restores the pose so later drawing is unaffected.
			pose.m_85849_();
		}
	}

	private static void contents(Aspect aspect, int amount, int capacity, Aspect filter, Direction facing,
			int offset, PoseStack pose, MultiBufferSource buffers, int light)
	{
		// An absent aspect, an empty jar or a zero capacity skips the liquid. The zero check also
		// guards the division below.
		if (aspect != null && amount > 0 && capacity > 0)
		{
			var sprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(LIQUID);
			var consumer = TCRenderTypes.buffer(buffers, TCRenderTypes.ESSENTIA_LIQUID);
			// glow is raised to at least 200, so the liquid stays visible even when the incoming
			// light value is lower.
			int color = ClientAspectViews.view(aspect).color(), glow = Math.max(light, 200);
			// .625f * amount is a float before the division, so the ratio is not truncated. For
			// amount 32 of capacity 64, max = .0725 + .3125 = .385.
			float min = .0725f, max = min + .625f * amount / capacity;
			// The liquid box spans .25 to .75 on x and z. Corners 0 to 3 form the bottom and
			// corners 4 to 7 form the top.
			float[][] p = {{.25f, min, .25f}, {.75f, min, .25f}, {.75f, min, .75f}, {.25f, min, .75f},
					{.25f, max, .25f}, {.75f, max, .25f}, {.75f, max, .75f}, {.25f, max, .75f}};
			// The faces are bottom, top, the two z-facing sides, then the two x-facing sides, each
			// listed as four corner indices.
			int[][] faces = {{0, 1, 2, 3}, {7, 6, 5, 4}, {1, 0, 4, 5}, {3, 2, 6, 7}, {0, 3, 7, 4}, {2, 1, 5, 6}};
			for (int i = 0; i < faces.length; i++) for (int v : faces[i])
			{
				// u follows x on the first four faces and z on the x-facing sides. v follows z on
				// the bottom and top, and 1 - y elsewhere, so the texture runs downward on the
				// sides. The values are scaled by 16 into the sprite's range.
				float u = i < 4 ? p[v][0] : p[v][2], vv = i < 2 ? p[v][2] : 1 - p[v][1];
				vertex(consumer, pose.m_85850_().m_252922_(), p[v][0], p[v][1], p[v][2], sprite.m_118367_(16 * u), sprite.m_118393_(16 * vv), color, glow);
			}
		}
		// With no filter, drawing stops after the liquid.
		if (filter == null) return;
		pose.m_85836_(); pose.m_85837_(.5, .4, .5);
		// Turns the label by 180 degrees minus the facing's angle, then pushes it .315 out along
		// the rotated axis.
		pose.m_252781_(Axis.f_252436_.m_252977_(-facing.m_122435_() + 180f));
		pose.m_85837_(0, 0, -.315);
		if (TCConfig.CLIENT.crookedLabels.get())
			pose.m_252781_(Axis.f_252403_.m_252977_(((filter.tag().hashCode() + offset + facing.m_122411_()) % 4) - 2));
		// A white background quad with a half-size of .25.
		quad(pose, buffers, LABEL, .25f, 0xffffff, light);
		// Moves the icon .001 further out, so it is drawn in front of the label instead of on the
		// same plane.
		pose.m_85837_(0, 0, -.001);
		var appearance = ClientAspectViews.view(filter);
		// The icon is smaller than the label and tinted with the aspect's colour.
		quad(pose, buffers, appearance.texture(), .168f, appearance.color(), light);
		pose.m_85849_();
	}

	private static void quad(PoseStack pose, MultiBufferSource buffers, ResourceLocation texture, float radius,
			int color, int light)
	{
		var consumer = TCRenderTypes.buffer(buffers, TCRenderTypes.worldTranslucent(texture));
		Matrix4f matrix = pose.m_85850_().m_252922_();
		// The corners lie in the z = 0 plane. u rises as x falls and v rises as y falls, so
		// (radius, radius) maps to (0, 0) and (-radius, -radius) maps to (1, 1).
		vertex(consumer, matrix, radius, radius, 0, 0, 0, color, light);
		vertex(consumer, matrix, radius, -radius, 0, 0, 1, color, light);
		vertex(consumer, matrix, -radius, -radius, 0, 1, 1, color, light);
		vertex(consumer, matrix, -radius, radius, 0, 1, 0, color, light);
	}

	private static void vertex(VertexConsumer consumer, Matrix4f matrix, float x, float y,
			float z, float u, float v, int color, int light)
	{
		// Unpacks RGB from the low 24 bits with full alpha, so 0xffffff gives 255, 255, 255, 255.
		consumer.m_252986_(matrix, x, y, z).m_6122_(color >> 16 & 255, color >> 8 & 255, color & 255, 255)
				.m_7421_(u, v).m_85969_(light).m_5752_();
	}

	public static IClientItemExtensions itemExtension()
	{
		return new IClientItemExtensions()
		{
			private BlockEntityWithoutLevelRenderer renderer;
			@Override public BlockEntityWithoutLevelRenderer getCustomRenderer()
			{
				// The renderer is created on first request and then cached for this extension
				// instance.
				if (renderer == null)
				{
					var mc = Minecraft.m_91087_();
					renderer = new BlockEntityWithoutLevelRenderer(mc.m_167982_(),
							mc.m_167973_())
					{
						@Override public void m_108829_(ItemStack stack, ItemDisplayContext context,
								PoseStack pose, MultiBufferSource buffers, int light, int overlay)
						{
							// Stacks whose item is not a PortableItem draw nothing.
							if (!(stack.m_41720_() instanceof ReinforcedJar.PortableItem item)) return;
							var state = item.m_40614_().m_49966_();
							var aspects = item.storedAspects(stack);
							// Liquid is shown only when exactly one aspect is stored. Mixed or
							// empty contents show the jar without liquid.
							Aspect aspect = aspects.size() == 1 ? aspects.aspects().get(0) : null;
							// Clamps the amount to 0..capacity, so a stored 300 with capacity 250
							// draws as full.
							int amount = aspect == null ? 0 : Math.max(0, Math.min(item.capacity(), aspects.amount(aspect)));
							// The filter comes from the AspectFilter string tag. A missing tag or
							// an unknown name gives null, which means no label.
							Aspect filter = stack.m_41782_() ? TCAspects.catalog().find(stack.m_41783_().m_128461_("AspectFilter")).orElse(null) : null;
							// The item form always uses NORTH and offset 0, so the label faces one
							// way and its tilt depends only on the filter and the facing.
							contents(aspect, amount, item.capacity(), filter, Direction.NORTH, 0,
									pose, buffers, light);
							// The block model is drawn after the contents, over the liquid and the
							// label.
							mc.m_91289_().m_110912_(state, pose, buffers, light, overlay);
						}
					};
				}
				return renderer;
			}
		};
	}
}
