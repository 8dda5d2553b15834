/*
 * Declares one creative mode tab in the "mhmod" namespace, built from a supplier when the deferred
 * register fires. Its icon and contents read entries from ItemRegistry, so those items must
 * already be registered when the tab is built or shown.
 */
package com.obvelix.mhmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {

    /**
     * Must stay above MHMOD_TAB because static fields initialize from top to bottom, and a null
     * TABS would throw when MHMOD_TAB calls register.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "mhmod");
    /**
     * Registered under the id "blocks". The icon is a supplier, so TAB_ICON.get() runs only when
     * the icon is needed. The output callback adds the ten horns in the order written, which is
     * their display order, and leaves TAB_ICON itself out of the tab.
     */
    public static final RegistryObject<CreativeModeTab> MHMOD_TAB = TABS.register("blocks", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("creativetab.mod")).m_257737_(() -> new ItemStack(ItemRegistry.TAB_ICON.get())).m_257501_((param, output) -> {
        output.m_246326_(ItemRegistry.IRON_HORN.get());
        output.m_246326_(ItemRegistry.GOLDEN_HORN.get());
        output.m_246326_(ItemRegistry.EMERALD_HORN.get());
        output.m_246326_(ItemRegistry.DIAMOND_HORN.get());
        output.m_246326_(ItemRegistry.NETHERITE_HORN.get());
        output.m_246326_(ItemRegistry.BLAZE_HORN.get());
        output.m_246326_(ItemRegistry.SPECTRAL_HORN.get());
        output.m_246326_(ItemRegistry.SCULK_HORN.get());
        output.m_246326_(ItemRegistry.DRAGON_HORN.get());
        output.m_246326_(ItemRegistry.WITHER_HORN.get());
    }).m_257652_());


}
