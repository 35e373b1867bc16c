/*
 * Defines five shared RenderType instances that draw quads with either the charge texture or
 * ItemRenderer.f_273897_, each built once at class load by its own factory method. Extending
 * RenderStateShard lets the factories reach the inherited shard fields and TextureStateShard. All
 * five factories run the same CompositeState builder chain and pass the same arguments after the
 * name to m_173215_. They differ only in the first shard, the texture, whether
 * m_110675_(f_110129_) is added, and whether m_110683_ gets f_110150_ or f_110151_.
 * ItemRenderUtils fetches these types from a MultiBufferSource to layer a charge effect over an
 * item's own buffer.
 */
package mod.arcomit.anythingslashblade.client.utils;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import mod.arcomit.anythingslashblade.AnythingSlashblade;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;

public class BladeRenderState extends RenderStateShard {
    
    public BladeRenderState(String pName, Runnable pSetupState, Runnable pClearState) {
        super(pName, pSetupState, pClearState);
    }

    /**
     * Must stay above the RenderType fields: static initialisers run in text order, so the three
     * factories that read CHARGE_TEXTURE would see null if it were declared later.
     */
    public static final ResourceLocation CHARGE_TEXTURE = AnythingSlashblade.prefix("textures/effect/charge.png");
    /**
     * The factories are public and build a new CompositeState on every call, so code that wants
     * the shared instances should read these fields rather than call the getters again.
     */
    public static final RenderType CHARGE_TRANSLUCENT = getChargeTranslucent_AnythingBlade();
    public static final RenderType CHARGE = getCharge_AnythingBlade();
    public static final RenderType CHARGE_DIRECT = getChargeDirect_AnythingBlade();
    public static final RenderType ENTITY_CHARGE = getEntityCharge_AnythingBlade();
    public static final RenderType ENTITY_CHARGE_DIRECT = getEntityChargeDirect_AnythingBlade();

    /**
     * This differs from getCharge in the first shard and in using m_110675_.
     */
    public static RenderType getChargeTranslucent_AnythingBlade() {
        // Only this type and getEntityCharge_AnythingBlade add m_110675_(f_110129_); the three
        // CHARGE_TEXTURE types all pass f_110150_ to m_110683_.
        RenderType.CompositeState compositeState = RenderType.CompositeState.m_110628_()
                .m_173292_(f_173080_)
                .m_173290_(new TextureStateShard(CHARGE_TEXTURE, false, false))
                .m_110687_(f_110115_)
                .m_110661_(f_110110_)
                .m_110663_(f_110112_)
                .m_110685_(f_110137_)
                .m_110683_(f_110150_)
                .m_110675_(f_110129_)
                .m_110691_(false);
        // Each factory uses its own name string; the vertex format, QUADS mode, 256 and the two
        // false flags are identical across all five.
        return RenderType.m_173215_("anythingblade_charge_translucent", DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256, false, false, compositeState);
    }

    public static RenderType getCharge_AnythingBlade() {
        // Same chain as the translucent type but starts from f_173081_ and leaves out m_110675_;
        // ItemRenderUtils uses it for the non-direct charge buffers.
        RenderType.CompositeState compositeState = RenderType.CompositeState.m_110628_()
                .m_173292_(f_173081_)
                .m_173290_(new TextureStateShard(CHARGE_TEXTURE, false, false))
                .m_110687_(f_110115_)
                .m_110661_(f_110110_)
                .m_110663_(f_110112_)
                .m_110685_(f_110137_)
                .m_110683_(f_110150_)
                .m_110691_(false);
        return RenderType.m_173215_("anythingblade_charge", DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256, false, false, compositeState);
    }

    public static RenderType getChargeDirect_AnythingBlade() {
        // Differs from getCharge_AnythingBlade only in its first shard, f_173082_; it backs the
        // direct buffers, used when solidRender is true.
        RenderType.CompositeState compositeState = RenderType.CompositeState.m_110628_()
                .m_173292_(f_173082_)
                .m_173290_(new TextureStateShard(CHARGE_TEXTURE, false, false))
                .m_110687_(f_110115_)
                .m_110661_(f_110110_)
                .m_110663_(f_110112_)
                .m_110685_(f_110137_)
                .m_110683_(f_110150_)
                .m_110691_(false);
        return RenderType.m_173215_("anythingblade_charge_direct", DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256, false, false, compositeState);
    }

    public static RenderType getEntityCharge_AnythingBlade() {
        // Replaces CHARGE_TEXTURE with ItemRenderer.f_273897_, gives m_110683_ f_110151_ instead
        // of f_110150_, and adds m_110675_ like the translucent type.
        RenderType.CompositeState compositeState = RenderType.CompositeState.m_110628_()
                .m_173292_(f_173083_)
                .m_173290_(new TextureStateShard(ItemRenderer.f_273897_, false, false))
                .m_110687_(f_110115_)
                .m_110661_(f_110110_)
                .m_110663_(f_110112_)
                .m_110685_(f_110137_)
                .m_110675_(f_110129_)
                .m_110683_(f_110151_)
                .m_110691_(false);
        return RenderType.m_173215_("anythingblade_entity_charge", DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256, false, false, compositeState);
    }

    public static RenderType getEntityChargeDirect_AnythingBlade() {
        // Same texture and m_110683_ shard as getEntityCharge_AnythingBlade, but starts from
        // f_173084_ and has no m_110675_ step.
        RenderType.CompositeState compositeState = RenderType.CompositeState.m_110628_()
                .m_173292_(f_173084_)
                .m_173290_(new TextureStateShard(ItemRenderer.f_273897_, false, false))
                .m_110687_(f_110115_)
                .m_110661_(f_110110_)
                .m_110663_(f_110112_)
                .m_110685_(f_110137_)
                .m_110683_(f_110151_)
                .m_110691_(false);
        return RenderType.m_173215_("anythingblade_entity_charge_direct", DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256, false, false, compositeState);
    }
}
