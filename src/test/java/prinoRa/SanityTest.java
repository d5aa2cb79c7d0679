/*
 * Checks the sanity level: drinking lowers it, low values bring blindness or death, deaths and
 * joins restore it, and the sanity commands answer or refuse. Tests read the level through /sanity
 * and set it with /setsanity, which accepts only 31 to 100, so lower bands are reached by drinking
 * from there.
 */
package prinoRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** Jobs 5 to 11: drinking, death, join and the sanity commands. */
class SanityTest extends ServerTest {
    static final String DEATH = PREFIX + "\u00a7cYou died of alcohol overdose";

    /**
     * Strips the prefix and colour codes around the number, so a reply ending "§c§l100§f" gives
     * "100".
     */
    String sanity() throws Exception {
        run("Alex /sanity");
        return lastMessage("Alex").replace(PREFIX + "Your sanity level is: \u00a7c\u00a7l", "").replace("\u00a7f", "");
    }

    /**
     * Funds the purchase first, then drinks every potion in the inventory, not only the one just
     * bought.
     */
    void buyAndDrink(int menuSlot) throws Exception {
        run("money Alex 100", "Alex /bar", "Alex click " + menuSlot);
        Inventory inventory = player("Alex").getInventory();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null && inventory.getItem(slot).getType() == Material.POTION) {
                run("Alex drink " + slot);
            }
        }
    }

    @Test
    void drinkingLowersSanityAndBlindsInTheWastedBand() throws Exception {
        start(true, "join Alex op");
        // Worked drops from the three steps: slot 30 takes 100 to 60, slot 21 takes 31 to 30, and
        // slot 31 takes 41 to 11.
        buyAndDrink(30);
        assertEquals("60", sanity());
        assertTrue(player("Alex").getActivePotionEffects().isEmpty());
        run("Alex /setsanity Alex 31");
        buyAndDrink(21);
        assertEquals("30", sanity());
        // At 30 blindness is active for 2400 ticks at amplifier 1, while at 60 no effect was.
        assertEquals("[BLINDNESS:2400t-x1]", player("Alex").getActivePotionEffects().toString());
        run("Alex /setsanity Alex 41");
        buyAndDrink(31);
        assertEquals("11", sanity());
        assertEquals(2, player("Alex").getActivePotionEffects().size());
        // 11 is not fatal; the next test drinks the same slot-31 drink from 40, reaching 10, which
        // kills.
        assertFalse(player("Alex").getMessages().contains(DEATH));
    }

    @Test
    void drinkingDownToDeathSanityKills() throws Exception {
        start(true, "join Alex op", "join Bob");
        run("Alex /setsanity Alex 40");
        buyAndDrink(31);
        assertTrue(output().contains("Killed Alex"));
        assertTrue(player("Alex").getMessages().contains(DEATH));
        assertEquals("\u00a7fAlex\u00a7r \u00a7cdied of alcohol overdose", lastMessage("Bob"));
        // The emptied potion leaves a glass bottle behind.
        assertEquals(Material.GLASS_BOTTLE, player("Alex").getInventory().getItem(0).getType());
        assertEquals("100", sanity());
    }

    @Test
    void anyDeathResetsSanity() throws Exception {
        start(true, "join Alex op", "join Bob");
        // The server's kill only fires the death event; any death must reset sanity, but only an
        // overdose sends the death messages.
        run("Alex /setsanity Alex 50", "kill Alex");
        assertFalse(player("Alex").getMessages().contains(DEATH));
        assertTrue(player("Bob").getMessages().isEmpty());
        assertEquals("100", sanity());
    }

    @Test
    void joiningSetsMaxSanity() throws Exception {
        start(true, "join Alex op");
        // Alex is already online; joining again must still reset sanity to 100.
        run("Alex /setsanity Alex 50", "join Alex op");
        assertEquals("100", sanity());
    }

    @Test
    void sanityCommand() throws Exception {
        start(true, "join Alex op", "join Bob");
        run("Bob /sanity", "sanity");
        assertEquals("100", sanity());
        assertEquals(NO_PERMISSION, lastMessage("Bob"));
        assertTrue(output().contains("This command can be executed by player only."));
    }

    @Test
    void setSanityAcceptsAboveWastedUpToMax() throws Exception {
        start(true, "join Alex op", "join Bob");
        String wrong = PREFIX + "Sanity level must be number between 31-100\u00a7r";
        // 30 and 101 fall just outside 31 to 100 and "abc" is not a number; all get the same
        // reply.
        for (String refused : new String[] {"30", "101", "abc"}) {
            run("Alex /setsanity Alex " + refused);
            assertEquals(wrong, lastMessage("Alex"));
        }
        run("Alex /setsanity Alex 100");
        assertEquals(PREFIX + "You set \u00a7lAlex\u00a7f sanity level to \u00a7c\u00a7l100\u00a7f successfully!", lastMessage("Alex"));
        // Both bounds are inclusive.
        run("Alex /setsanity Alex 31");
        assertEquals("31", sanity());
    }

    @Test
    void sanityCommandsRefuseWrongUse() throws Exception {
        start(true, "join Alex op", "join Bob");
        String notOnline = PREFIX + "\u00a7cThis player aren't online.";
        String setUsage = PREFIX + "Usage: \u00a7f/setSanity [player] [sanityLevel]";
        String resetUsage = PREFIX + "Usage: \u00a7f/resetSanity [player]";
        // Carl never joined, so he is not online; wrong argument counts give the usage line.
        String[][] cases = {{"/setsanity Carl 50", notOnline}, {"/setsanity", setUsage}, {"/setsanity Alex 50 1", setUsage},
            {"/resetsanity Carl", notOnline}, {"/resetsanity", resetUsage}, {"/resetsanity Alex Bob", resetUsage}};
        for (String[] wrongUse : cases) {
            run("Alex " + wrongUse[0]);
            assertEquals(wrongUse[1], lastMessage("Alex"), wrongUse[0]);
        }
        for (String command : new String[] {"/setsanity Bob 50", "/resetsanity Bob", "/tbreload"}) {
            run("Bob " + command);
            assertEquals(NO_PERMISSION, lastMessage("Bob"), command);
        }
    }

    @Test
    void resetSanity() throws Exception {
        start(true, "join Alex op");
        run("Alex /setsanity Alex 50", "Alex /resetsanity Alex");
        assertEquals(PREFIX + "You reset \u00a7lAlex\u00a7f sanity successfully!", lastMessage("Alex"));
        assertEquals("100", sanity());
    }

    @Test
    void tbreloadReadsTheEditedFile() throws Exception {
        start(true, "join Alex op");
        editConfig("[\u00a76theBartender\u00a7f]", "[Edited]");
        run("Alex /tbreload");
        assertEquals("\u00a7f[Edited] \u00a7ayou reloaded the config files successfully!", lastMessage("Alex"));
    }

    @Test
    void consoleReloadsThroughEachAdminCommand() throws Exception {
        start(true);
        for (String command : Arrays.asList("tbreload", "setsanity", "resetsanity")) {
            // Each pass replaces the same "reloadMessage: " key, so names pile up newest first:
            // after the second pass the value begins "setsanity tbreload ", and the check finds
            // the newest right after the prefix.
            editConfig("reloadMessage: ", "reloadMessage: " + command + " ");
            run(command);
            assertTrue(output().contains(PREFIX + command + " "), command);
        }
    }
}
