/*
 * Holds every item of the mod in one deferred register under "mhmod": ten horns, plus a plain icon
 * item. Each horn is its own class and takes a properties object and the same instrument tag. The
 * other registries read these entries through get(), so this register must be attached before
 * those reads. Each supplier builds a new item when the register fires.
 */
package com.obvelix.mhmod.init;

import com.obvelix.mhmod.common.item.BlazeHorn;
import com.obvelix.mhmod.common.item.DiamondHorn;
import com.obvelix.mhmod.common.item.DragonHorn;
import com.obvelix.mhmod.common.item.EmeraldHorn;
import com.obvelix.mhmod.common.item.GoldenHorn;
import com.obvelix.mhmod.common.item.IronHorn;
import com.obvelix.mhmod.common.item.NetheriteHornItem;
import com.obvelix.mhmod.common.item.SculkHorn;
import com.obvelix.mhmod.common.item.SpectralHorn;
import com.obvelix.mhmod.common.item.WitherHorn;

import net.minecraft.tags.InstrumentTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {

    /**
     * Declared above the items because static fields initialize in order and every entry below
     * calls register on it. The string ids, not the field names, become the item keys.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mhmod");
    /**
     * Rarity splits the horns in two: iron, diamond, golden, netherite, blaze, emerald and
     * spectral use RARE, while sculk, dragon and wither use EPIC.
     */
    public static final RegistryObject<Item> IRON_HORN = ITEMS.register("iron_horn", () -> new IronHorn(new Item.Properties().m_41497_(Rarity.RARE), InstrumentTags.f_215857_));
    public static final RegistryObject<Item> DIAMOND_HORN = ITEMS.register("diamond_horn", () -> new DiamondHorn(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), InstrumentTags.f_215857_));
    public static final RegistryObject<Item> GOLDEN_HORN = ITEMS.register("golden_horn", () -> new GoldenHorn(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), InstrumentTags.f_215857_));
    public static final RegistryObject<Item> NETHERITE_HORN = ITEMS.register("netherite_horn", () -> new NetheriteHornItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), InstrumentTags.f_215857_));
    public static final RegistryObject<Item> BLAZE_HORN = ITEMS.register("blaze_horn", () -> new BlazeHorn(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), InstrumentTags.f_215857_));
    public static final RegistryObject<Item> EMERALD_HORN = ITEMS.register("emerald_horn", () -> new EmeraldHorn(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), InstrumentTags.f_215857_));
    public static final RegistryObject<Item> SPECTRAL_HORN = ITEMS.register("spectral_horn", () -> new SpectralHorn(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), InstrumentTags.f_215857_));
    public static final RegistryObject<Item> SCULK_HORN = ITEMS.register("sculk_horn", () -> new SculkHorn(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), InstrumentTags.f_215857_));
    /**
     * EntityEvents reads this entry inside its hurt handler, which works only once the register
     * has fired.
     */
    public static final RegistryObject<Item> DRAGON_HORN = ITEMS.register("dragon_horn", () -> new DragonHorn(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), InstrumentTags.f_215857_));
    public static final RegistryObject<Item> WITHER_HORN = ITEMS.register("wither_horn", () -> new WitherHorn(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), InstrumentTags.f_215857_));

    /**
     * CreativeTabRegistry uses this item only as the tab icon. It has default properties and is
     * not added to the tab's contents.
     */
    public static final RegistryObject<Item> TAB_ICON = ITEMS.register("tab_icon", () -> new Item(new Item.Properties()));

}
