/*
 * Checks the bartender NPC through the Citizens stubs: /tbcreate spawning it, a right-click
 * opening the bar, the registered trait answering clicks and the placeholder expansion. NPC ids
 * come from the registry in creation order from 0, which the tests rely on.
 */
package prinoRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.clip.placeholderapi.PlaceholderAPI;
import net.citizensnpcs.api.CitizensAPI;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

/** Jobs 12 to 15: the bartender NPC, its trait and the placeholder. */
class NpcTest extends ServerTest {

    @Test
    void tbcreateSpawnsTheBartender() throws Exception {
        start(true, "join Alex op", "join Bob");
        // Bob lacks op, so only Alex's command creates an NPC and id 1 stays unused.
        run("Alex /tbcreate", "Bob /tbcreate");
        assertTrue(output().contains("NPC 0 \u00a76\u00a7lBartender (PLAYER, protected) spawned at 0.0,64.0,0.0"));
        assertEquals(PREFIX + "\u00a7aThe bartender \u00a7l\u00a76\u00a7lBartender\u00a7f created successfully!\u00a7f", lastMessage("Alex"));
        assertEquals(NO_PERMISSION, lastMessage("Bob"));
        assertEquals(null, CitizensAPI.getNPCRegistry().getById(1));
    }

    @Test
    void rightClickOnTheBartenderOpensTheBar() throws Exception {
        start(true, "join Alex op");
        // Created first, Guide takes id 0 and the bartender id 1, so only the click on 1 opens the
        // bar.
        CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, "Guide");
        run("Alex /tbcreate", "Alex rightclick 0");
        assertEquals("container.inventory", player("Alex").getOpenInventory().getTitle());
        run("Alex rightclick 1");
        assertEquals(BarTest.TITLE, player("Alex").getOpenInventory().getTitle());
        assertEquals(PREFIX + "Welcome to our bar, I'm \u00a76\u00a7lBartender\u00a7r!", lastMessage("Alex"));
    }

    @Test
    void traitIsRegisteredAndAnswersClicks() throws Exception {
        start(true, "join Alex op");
        run("Alex /tbcreate", "trait 0 traitNPC");
        CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, "\u00a7aGuide");
        // The trait sits on NPC 0 yet answers a click on Guide, because the stub registers each
        // attached trait as a listener for every event.
        run("Alex rightclick 1");
        assertTrue(output().contains("[INFO] Bartender has been assigned traitNPC!"));
        assertEquals("You clicked \u00a7aGuide From trait also!", lastMessage("Alex"));
    }

    @Test
    void placeholderGivesTheBartenderName() throws Exception {
        start(true, "join Alex op");
        // The expansion gives no value for "other", so that placeholder stays as written.
        assertEquals("\u00a76\u00a7lBartender %prinora_other%",
            PlaceholderAPI.setPlaceholders(player("Alex"), "%prinora_bartendername% %prinora_other%"));
    }
}
