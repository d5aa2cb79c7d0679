/*
 * Reacts to right-clicks on Citizens NPCs whose full name equals Main.bartenderName, ignoring
 * case. It makes the clicker run the barmenu command as themselves, so that command's own
 * permission check applies, then sends the open-menu message if one is set.
 */
package prinoRa;

import net.citizensnpcs.api.event.NPCRightClickEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class npcListener implements Listener {
	
	
	/**
	 * HIGHEST priority runs this after handlers registered at lower priorities for the same event.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
    public void onClickNPC(NPCRightClickEvent event) {
        if (event.getNPC().getFullName().equalsIgnoreCase(Main.bartenderName)) {
        	// clicked NPC is the bartender, open the menu
        	
        	event.getClicker().performCommand("barmenu");
        	
        	// The message is skipped when none is configured. §r after the name resets formatting,
        	// so the name's colors do not spill into the rest of the text.
        	if (Main.bartenderOpenMenuMessage != null) {
        		String fixedSyntax = Main.bartenderOpenMenuMessage.replace("{npcname}", event.getNPC().getFullName() + "§r");
            	event.getClicker().sendMessage(Main.prefix + " " + fixedSyntax);
        	}
        }
    }
	
}
