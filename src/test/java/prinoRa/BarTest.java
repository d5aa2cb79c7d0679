/*
 * Drives the bar menu and purchases through ServerTest. Each test starts its own server with Alex
 * joined as an operator, feeds console lines such as "Alex /bar" or "Alex click 24", then reads
 * the open inventory, balance, items and last chat message. The purchase tests depend on Heineken
 * Beer sitting in slot 24 at $33.99, as the first test pins down.
 */
package prinoRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import com.mojang.authlib.GameProfile;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.Test;

/** Jobs 3 and 4: the bar menu and buying from it. */
class BarTest extends ServerTest {
    /**
     * Title with formatting codes §0 and §l; NpcTest reuses it to tell the bar menu from the
     * player's own inventory view.
     */
    static final String TITLE = "\u00a70\u00a7lBar's Menu";

    @Test
    void barOpensTheMenu() throws Exception {
        start(true, "join Alex op");
        run("Alex /bar");
        Inventory menu = player("Alex").getOpenInventory();
        assertEquals(TITLE, menu.getTitle());
        assertEquals(54, menu.getSize());
        assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(53).getType());
        assertEquals(1, menu.getItem(53).getDurability());
        assertEquals(" ", menu.getItem(53).getItemMeta().getDisplayName());
        String[] drinks = {"\u00a73Cold Water", "\u00a77Soda", "\u00a79Monster Energy Drink", "\u00a76Corona Beer",
            "\u00a72Heineken Beer", "\u00a79Wine", "\u00a77Vodka", "\u00a76Rum", "\u00a78Whisky", "\u00a72Drink Of Luck"};
        // Paired by index with drinks: 20 = 2 × 9 + 2 and 29 = 3 × 9 + 2, so these are columns 2
        // to 6, counted from 0, of rows 2 and 3.
        int[] slots = {20, 21, 22, 23, 24, 29, 30, 31, 32, 33};
        for (int i = 0; i < slots.length; i++) {
            assertEquals(Material.POTION, menu.getItem(slots[i]).getType());
            assertEquals(drinks[i], menu.getItem(slots[i]).getItemMeta().getDisplayName());
        }
        PotionMeta heineken = (PotionMeta) menu.getItem(24).getItemMeta();
        assertEquals(Arrays.asList("\u00a7fEffect: \u00a7aSpeed", "\u00a77Duration: \u00a7f2.0", "\u00a7fSanity: \u00a7c-%14", " ",
            "\u00a7fPrice: \u00a7a$33.99"), heineken.getLore());
        // The menu copy carries JUMP for 4000 ticks at amplifier 1, while a bought Heineken gets
        // SPEED for 2400 ticks at amplifier 0, so both are pinned separately.
        assertEquals("JUMP:4000t-x1", heineken.getCustomEffects().get(0).toString());
        ItemStack head = menu.getItem(4);
        assertEquals(Material.SKULL_ITEM, head.getType());
        assertEquals(3, head.getDurability());
        assertEquals("\u00a76\u00a7lBartender", head.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("\u00a7f\u00a7lHey bro! \u00a7fWhat can i give you?"), head.getItemMeta().getLore());
        // The texture is reachable only through the skull meta's private profile field, read here
        // by reflection; only the start of the textures value is compared.
        Field profile = head.getItemMeta().getClass().getDeclaredField("profile");
        profile.setAccessible(true);
        assertTrue(((GameProfile) profile.get(head.getItemMeta())).getProperties().get("textures").getValue().startsWith("ewogICJ0aW1l"));
        assertEquals(Material.IRON_DOOR, menu.getItem(49).getType());
        assertEquals("\u00a7c\u00a7lExit", menu.getItem(49).getItemMeta().getDisplayName());
    }

    @Test
    void barAliasAndRefusals() throws Exception {
        start(true, "join Alex op", "join Bob");
        // One run covers the alias, a player without op and the console, whose refusal lands in
        // the captured output.
        run("Alex /barmenu", "Bob /bar", "bar");
        assertEquals(TITLE, player("Alex").getOpenInventory().getTitle());
        assertEquals(NO_PERMISSION, lastMessage("Bob"));
        assertTrue(output().contains("This command can be executed by player only."));
    }

    @Test
    void buyingWithdrawsThePriceAndGivesTheDrink() throws Exception {
        start(true, "join Alex op");
        // Worked balance: 50 − 33.99 leaves 16.01; the 1e-9 delta absorbs floating-point error.
        run("money Alex 50", "Alex /bar", "Alex click 24");
        Player alex = player("Alex");
        assertEquals(16.01, console.economy.getBalance(alex), 1e-9);
        ItemStack drink = alex.getInventory().getItem(0);
        PotionMeta meta = (PotionMeta) drink.getItemMeta();
        assertEquals(Material.POTION, drink.getType());
        assertEquals(PotionType.SPEED, meta.getBasePotionType());
        assertEquals(1, meta.getLevel());
        assertEquals("[SPEED:2400t-x0]", meta.getCustomEffects().toString());
        assertEquals("\u00a72Heineken Beer", meta.getDisplayName());
        assertEquals(Arrays.asList("\u00a7fSanity: \u00a7c-%14"), meta.getLore());
        assertEquals(PREFIX + "\u00a7fYou bought \u00a72\u00a7lHeineken Beer\u00a7f for \u00a7a\u00a7l$33.99\u00a7f successfully!", lastMessage("Alex"));
        assertEquals("container.inventory", alex.getOpenInventory().getTitle());
    }

    @Test
    void strengthABadTypeAndAFullInventory() throws Exception {
        start(true, "join Alex op");
        // String.replace changes every occurrence in the file, and tbreload makes the plugin read
        // the edited file before the clicks.
        editConfig("type: LUCK", "type: INCREASE_DAMAGE");
        editConfig("type: JUMP", "type: NOTHING");
        run("tbreload", "money Alex 100", "Alex /bar", "Alex click 30");
        Player alex = player("Alex");
        // The slot-30 click must fail completely: the balance stays at 100 and slot 0 stays empty.
        assertEquals(100, console.economy.getBalance(alex), 1e-9);
        assertNull(alex.getInventory().getItem(0));
        run("Alex /bar", "Alex click 33");
        // INCREASE_DAMAGE is Bukkit's strength effect, so that drink now comes out with base type
        // STRENGTH.
        assertEquals(PotionType.STRENGTH, ((PotionMeta) alex.getInventory().getItem(0).getItemMeta()).getBasePotionType());
        // With slot 0 holding the strength drink, filling 1 to 35 leaves no free storage slot.
        for (int slot = 1; slot < 36; slot++) {
            alex.getInventory().setItem(slot, new ItemStack(Material.GLASS_BOTTLE, 1));
        }
        run("Alex /bar", "Alex click 24");
        // Worked balance: 100 − 49.99 for the slot-33 drink − 33.99 = 16.02, so the Heineken is
        // charged although it cannot fit, and is dropped instead.
        assertEquals(16.02, console.economy.getBalance(alex), 1e-9);
        assertEquals("\u00a72Heineken Beer", alex.getWorld().getDroppedItems().get(0).getItemMeta().getDisplayName());
    }

    @Test
    void notEnoughMoneyTakesNothing() throws Exception {
        start(true, "join Alex op");
        // One cent below the $33.99 price, so nothing may be withdrawn or given.
        run("money Alex 33.98", "Alex /bar", "Alex click 24");
        assertEquals(33.98, console.economy.getBalance(player("Alex")), 1e-9);
        assertNull(player("Alex").getInventory().getItem(0));
        assertEquals(PREFIX + "\u00a7cYou can't afford \u00a7a\u00a7l$33.99\u00a7f for \u00a72\u00a7lHeineken Beer\u00a7f .", lastMessage("Alex"));
    }

    @Test
    void clicksInTheMenuAreCancelledAndTheExitCloses() throws Exception {
        start(true, "join Alex op");
        Player alex = player("Alex");
        // Built on Alex's own inventory view before /bar, so clicks outside the menu must stay
        // uncancelled; after /bar the open view is the menu, so call order matters.
        InventoryClickEvent ownInventory = new InventoryClickEvent(alex, alex.getOpenInventory(), 0);
        console.server.getPluginManager().callEvent(ownInventory);
        run("Alex /bar");
        InventoryClickEvent filler = new InventoryClickEvent(alex, alex.getOpenInventory(), 0);
        console.server.getPluginManager().callEvent(filler);
        assertFalse(ownInventory.isCancelled());
        assertTrue(filler.isCancelled());
        assertEquals(TITLE, alex.getOpenInventory().getTitle());
        // Slot 49 holds the Exit door checked in the first test; clicking it must close the menu.
        run("Alex click 49");
        assertEquals("container.inventory", alex.getOpenInventory().getTitle());
    }
}
