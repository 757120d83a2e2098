/*
 * Shows prospecting results on the client. The two packet handlers take marks around a center
 * position. The enhanced handler also keeps them as fading markers. Both handlers flood-fill from
 * the non-negative marks through matching ore blocks. Each fill is baked into a static vertex
 * buffer holding only the exposed faces, which is drawn with the end-portal shader until its
 * deadline passes. The AFTER_PARTICLES render hook draws the markers and then the veins each
 * frame, and logout drops everything. All the static state is touched only on the render thread,
 * because both handlers re-dispatch themselves there first.
 */
package lanvalio.client;

import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.blockentity.TheEndPortalRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.Tags;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import tc4revival.client.ClientFocusEffects;
import tc4revival.client.TCRenderTypes;
import tc4revival.client.WorldEffectPose;
import tc4revival.content.ElementalProspecting;
import tc4revival.network.ElementalProspectingPacket;

import lanvalio.Dress;
import lanvalio.VoidSounding;

@Mod.EventBusSubscriber(modid = "lanvalio", value = Dist.CLIENT)
public final class SoundingVeins {
    /**
     * Caps the size of the flood fill in buildVeins. The check runs before each neighbour is
     * added, but the seeds themselves are added without it.
     */
    private static final int LIMIT = 8192;
    /**
     * distanceSquared is the squared offset from the packet center in blocks, and it drives the
     * distance fade.
     */
    private record EnhancedMark(BlockPos pos, int value, int distanceSquared) {}
    private static final ResourceLocation NODES_TEXTURE = new ResourceLocation("thaumcraft", "textures/misc/nodes.png");
    private static final ResourceLocation LIQUID_TEXTURE = new ResourceLocation("thaumcraft", "textures/blocks/wardedglass.png");
    /**
     * Holds the marks of the latest enhanced packet. They are cleared on a level change, on
     * expiry, on a plain packet and on logout.
     */
    private static final List<EnhancedMark> enhancedMarks = new ArrayList<>();
    /**
     * One builder is reused for every mesh. buildVeins begins and ends it within a single call.
     */
    private static final BufferBuilder mesh = new BufferBuilder(16384);
    /**
     * Null whenever there is nothing to draw. clearVeins is the only place that closes it.
     */
    private static VertexBuffer veinBuffer;
    /**
     * Mesh vertices are stored relative to this block, so the floats stay small. renderVeins then
     * translates by origin minus camera.
     */
    private static BlockPos veinOrigin = BlockPos.f_121853_;
    private static ClientLevel scannedLevel;
    private static long veinsUntil;
    private static ClientLevel enhancedLevel;
    private static long enhancedUntil;
    /**
     * Squared fade radius, never below 64.
     */
    private static float enhancedRadiusSquared = 144F;

    /**
     * The plain packet keeps no markers: it clears any enhanced ones and only builds veins for
     * 5000 ms.
     */
    public static void accept(ElementalProspectingPacket packet) {
        final var minecraft = Minecraft.m_91087_();
        // Static state and GL buffers must only be touched on the render thread, so calls from
        // elsewhere are queued onto the client and return.
        if (!RenderSystem.isOnRenderThread()) {
            minecraft.execute(() -> accept(packet));
            return;
        }
        enhancedMarks.clear();
        enhancedLevel = null;
        if (minecraft.f_91073_ == null) {
            clearVeins();
            return;
        }
        final var seeds = new ArrayList<BlockPos>();
        for (var mark : packet.marks()) {
            // Negative values never seed a vein; only the enhanced handler draws them, as tinted
            // cubes.
            if (mark.value() >= 0) {
                seeds.add(packet.center().m_7918_(mark.x(), mark.y(), mark.z()));
            }
        }
        buildVeins(minecraft.f_91073_, seeds, 5_000);
    }

    public static void acceptEnhanced(VoidSounding.Packet packet, Connection connection) {
        final var minecraft = Minecraft.m_91087_();
        if (!RenderSystem.isOnRenderThread()) {
            minecraft.execute(() -> acceptEnhanced(packet, connection));
            return;
        }
        // Packets from a connection other than the current one, or for another dimension, are
        // dropped without touching existing state.
        if (minecraft.f_91073_ == null || minecraft.m_91403_() == null
                || minecraft.m_91403_().m_104910_() != connection
                || !minecraft.f_91073_.m_46472_().m_135782_().equals(packet.dimension())) {
            return;
        }
        enhancedMarks.clear();
        enhancedLevel = minecraft.f_91073_;
        enhancedUntil = Util.m_137550_() + 6_500L;
        // A radius of 5 gives 25, which is raised to 64, so marks still fade out over 8 blocks.
        enhancedRadiusSquared = Math.max(64F, packet.radius() * packet.radius());
        final var seeds = new ArrayList<BlockPos>();
        for (var mark : packet.marks()) {
            final var position = packet.center().m_7918_(mark.x(), mark.y(), mark.z());
            enhancedMarks.add(new EnhancedMark(position, mark.value(),
                    mark.x() * mark.x() + mark.y() * mark.y() + mark.z() * mark.z()));
            if (mark.value() >= 0) {
                seeds.add(position);
            }
        }
        buildVeins(minecraft.f_91073_, seeds, 6_500L);
    }

    /**
     * Always discards the previous vein mesh. A new one is built only while Dress.mithminite
     * accepts the worn helmet.
     */
    private static void buildVeins(ClientLevel level, List<BlockPos> seeds, long durationMs) {
        clearVeins();
        final var minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null || !Dress.mithminite(minecraft.f_91074_.m_6844_(ArmorItem.Type.HELMET.m_266308_()),
                ArmorItem.Type.HELMET)) {
            return;
        }
        scannedLevel = level;
        veinsUntil = Util.m_137550_() + durationMs;
        final var queue = new ArrayDeque<BlockPos>();
        final var found = new HashSet<BlockPos>();
        for (var seed : seeds) {
            // A seed starts the fill only if it passes the level check and its block is in the
            // Forge ores tag. found.add also drops duplicate seeds.
            if (scannedLevel.m_46805_(seed) && scannedLevel.m_8055_(seed).m_204336_(Tags.Blocks.ORES)
                    && found.add(seed)) {
                queue.add(seed);
            }
        }
        while (!queue.isEmpty()) {
            final var pos = queue.remove();
            // The fill spreads only into blocks of the same Block as the current position, so each
            // vein stays one ore type.
            final var ore = scannedLevel.m_8055_(pos).m_60734_();
            for (var side : Direction.values()) {
                final var next = pos.m_121945_(side);
                if (found.size() < LIMIT && !found.contains(next) && scannedLevel.m_46805_(next)
                        && scannedLevel.m_8055_(next).m_60713_(ore)) {
                    found.add(next);
                    queue.add(next);
                }
            }
        }
        // No seed was an ore block, so nothing is kept and scannedLevel is reset.
        if (found.isEmpty()) {
            clearVeins();
            return;
        }
        // Any member works as the origin, since offsets are taken relative to it.
        veinOrigin = found.iterator().next().m_7949_();
        mesh.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        final var localPose = new PoseStack();
        int faceCount = 0;
        for (var pos : found) {
            // Adding .5 centers the rotated quad on the block.
            final float dx = pos.m_123341_() - veinOrigin.m_123341_() + .5F;
            final float dy = pos.m_123342_() - veinOrigin.m_123342_() + .5F;
            final float dz = pos.m_123343_() - veinOrigin.m_123343_() + .5F;
            for (var side : Direction.values()) {
                // A face is emitted only where the neighbour is outside the set, so faces shared
                // inside the vein are skipped. A lone block gives six faces; two adjacent blocks
                // give ten.
                if (!found.contains(pos.m_121945_(side))) {
                    faceCount++;
                    localPose.m_85836_();
                    localPose.m_252880_(dx, dy, dz);
                    // The rotation turns the quad toward this side. vertex places it at y .501 so
                    // it sits just outside the block surface.
                    localPose.m_252781_(side.m_253075_());
                    final Matrix4f matrix = localPose.m_85850_().m_252922_();
                    vertex(mesh, matrix, -.5F, -.5F);
                    vertex(mesh, matrix, -.5F, .5F);
                    vertex(mesh, matrix, .5F, .5F);
                    vertex(mesh, matrix, .5F, -.5F);
                    localPose.m_85849_();
                }
            }
        }
        // Ends the builder in every case. If no faces were emitted, the built data is released
        // instead of uploaded.
        final var rendered = mesh.m_231175_();
        if (faceCount == 0) {
            rendered.m_231200_();
            clearVeins();
            return;
        }
        // Bind, upload, then unbind, so no buffer stays bound for later rendering.
        veinBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
        veinBuffer.m_85921_();
        veinBuffer.m_231221_(rendered);
        VertexBuffer.m_85931_();
    }

    /**
     * Fields are nulled before closing, so a deferred close never races a draw. Off the render
     * thread, the close is queued with recordRenderCall.
     */
    private static void clearVeins() {
        final var old = veinBuffer;
        veinBuffer = null;
        scannedLevel = null;
        if (old != null) {
            if (RenderSystem.isOnRenderThread()) old.close();
            else RenderSystem.recordRenderCall(old::close);
        }
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // Both effects draw once per frame, at this stage only.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        final var minecraft = Minecraft.m_91087_();
        final long now = Util.m_137550_();
        renderEnhancedMarks(event, minecraft, now);
        renderVeins(event, minecraft, now);
    }

    private static void renderEnhancedMarks(RenderLevelStageEvent event, Minecraft minecraft, long now) {
        if (enhancedMarks.isEmpty()) return;
        final long remaining = enhancedUntil - now;
        // Leaving the level or running out of time clears the markers for good, not just for this
        // frame.
        if (enhancedLevel != minecraft.f_91073_ || remaining <= 0L) {
            enhancedMarks.clear();
            enhancedLevel = null;
            return;
        }
        final var buffers = minecraft.m_91269_().m_110104_();
        final var camera = event.getCamera();
        final var view = camera.m_90583_();
        final var nodes = TCRenderTypes.revealedNode(NODES_TEXTURE, false);
        final var liquid = TCRenderTypes.revealedNode(LIQUID_TEXTURE, false);
        for (var mark : enhancedMarks) {
            // Fade in over the first 250 ms and out over the last 1500 ms
            float alpha = remaining > 6_250L
                    ? 1F - (remaining - 6_250L) / 250F
                    : remaining < 1_500L ? remaining / 1_500F : 1F;
            // For example, with 3000 ms left the time factor is 1. With distanceSquared 36 against
            // 144 the distance factor is 0.75, so alpha is 0.75. With 6375 ms left, the time
            // factor is 1 - 125/250 = 0.5.
            alpha = Mth.m_14036_(alpha * (1F - mark.distanceSquared() / enhancedRadiusSquared), 0F, 1F);
            if (alpha <= 0F) continue;
            final var pose = WorldEffectPose.copy(event.getPoseStack());
            final var position = mark.pos();
            pose.m_85837_(position.m_123341_() + .5 - view.f_82479_, position.m_123342_() + .5 - view.f_82480_,
                    position.m_123343_() + .5 - view.f_82481_);
            // A negative value draws a cube of six tinted faces: -5 uses 0x3CD4FC, and every other
            // negative uses 0xFF5A01.
            if (mark.value() < 0) {
                final int color = mark.value() == -5 ? 0x3CD4FC : 0xFF5A01;
                for (var side : Direction.values()) {
                    pose.m_85836_();
                    pose.m_252781_(new Quaternionf().rotationAxis((float) Math.PI / 2, -side.m_122430_(), side.m_122429_(),
                            -side.m_122431_()));
                    // Pushes each rotated face half a block out from the block center.
                    pose.m_85837_(0D, 0D, side.m_122431_() < 0 ? .5D : -.5D);
                    ClientFocusEffects.quad(TCRenderTypes.buffer(buffers, liquid), pose.m_85850_().m_252922_(), .5F,
                            0F, 1F, 1F, 0F, ((color >> 16) & 0xFF) / 255F, ((color >> 8) & 0xFF) / 255F,
                            (color & 0xFF) / 255F, alpha, 0xC8);
                    pose.m_85849_();
                }
                continue;
            }
            // Non-negative marks become billboards facing the camera.
            pose.m_252781_(camera.m_253121_());
            // Advances one of 32 texture frames every 50 ms. At now = 1234567, 1234567 / 50 =
            // 24691, and 24691 % 32 = 19, giving 19/32.
            final float frame = (now / 50L % 32L) / 32F;
            // A value of 7 gives full size. Two quads follow, an inner one at .2 and an outer one
            // at .5 of that size.
            final float size = mark.value() / 7F;
            ClientFocusEffects.quad(TCRenderTypes.buffer(buffers, nodes), pose.m_85850_().m_252922_(), .2F * size,
                    frame + .03125F, 0F, frame, .03125F, 2F / 3F, 2F / 3F, 1F / 15F, alpha, 0xDC);
            ClientFocusEffects.quad(TCRenderTypes.buffer(buffers, nodes), pose.m_85850_().m_252922_(), .5F * size,
                    frame + .03125F, 0F, frame, .03125F, 2F / 3F, 2F / 3F, 2F / 15F, alpha, 0xDC);
        }
        // Both batches are flushed once, after all marks have been queued.
        TCRenderTypes.endBatch(buffers, nodes);
        TCRenderTypes.endBatch(buffers, liquid);
    }

    private static void renderVeins(RenderLevelStageEvent event, Minecraft minecraft, long now) {
        if (veinBuffer == null) return;
        // The mesh is freed when the level changes, the player is gone, the deadline passes or the
        // helmet no longer qualifies.
        if (minecraft.f_91073_ != scannedLevel || minecraft.f_91074_ == null || now >= veinsUntil
                || !Dress.mithminite(minecraft.f_91074_.m_6844_(ArmorItem.Type.HELMET.m_266308_()),
                ArmorItem.Type.HELMET)) {
            clearVeins();
            return;
        }
        final var shader = GameRenderer.m_172755_();
        // With no shader the frame is skipped, but the buffer is kept.
        if (shader == null) return;
        final var eye = event.getCamera().m_90583_();
        final var pose = WorldEffectPose.copy(event.getPoseStack());
        pose.m_85837_(veinOrigin.m_123341_() - eye.f_82479_, veinOrigin.m_123342_() - eye.f_82480_,
                veinOrigin.m_123343_() - eye.f_82481_);
        // The VertexBuffer draw takes matrices directly, so the pose is folded into the model-view
        // matrix here.
        final var modelView = new Matrix4f(RenderSystem.getModelViewMatrix()).mul(pose.m_85850_().m_252922_());
        final var previousShader = RenderSystem.getShader();
        final int previousTexture0 = RenderSystem.getShaderTexture(0);
        final int previousTexture1 = RenderSystem.getShaderTexture(1);
        final var layersUniform = shader.m_173348_("EndPortalLayers");
        // Stays at 15 layers until the last 600 ms, then ramps down. With 300 ms left, round(7.5)
        // gives 8. It is clamped to 1..15.
        final int layers = Mth.m_14045_(Math.round(15F * Math.min(1F, (veinsUntil - now) / 600F)), 1, 15);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Depth testing is off, so veins show through terrain.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableCull();
        try {
            if (layersUniform != null) layersUniform.m_142617_(layers);
            RenderSystem.setShader(GameRenderer::m_172755_);
            RenderSystem.setShaderTexture(0, TheEndPortalRenderer.f_112626_);
            RenderSystem.setShaderTexture(1, TheEndPortalRenderer.f_112627_);
            veinBuffer.m_85921_();
            veinBuffer.m_253207_(modelView, RenderSystem.getProjectionMatrix(), shader);
        } finally {
            VertexBuffer.m_85931_();
            if (layersUniform != null) layersUniform.m_142617_(15);
            RenderSystem.setShaderTexture(0, previousTexture0);
            RenderSystem.setShaderTexture(1, previousTexture1);
            RenderSystem.setShader(() -> previousShader);
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
        }
    }

    @SubscribeEvent
    public static void logout(ClientPlayerNetworkEvent.LoggingOut event) {
        clearVeins();
        enhancedMarks.clear();
        enhancedLevel = null;
    }

    /**
     * Emits one corner of a unit quad at height .501 in the given matrix's space.
     */
    private static void vertex(VertexConsumer out, Matrix4f matrix, float x, float z) {
        out.m_252986_(matrix, x, .501F, z).m_5752_();
    }
}
