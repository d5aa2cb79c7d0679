/*
 * Spawns a protected player-type NPC named Main.bartenderName at the sender's location through the
 * Citizens NPC registry. It is open to players who hold prinora.create or are op. npcListener
 * later recognizes this NPC by comparing its full name with the same field, so the name used here
 * is what makes it open the menu.
 */
package prinoRa;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class npcCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		if ( sender instanceof Player ) {
			
			Player player = (Player) sender;
			// Access is refused only when the player has neither the permission nor op status.
			if ((!player.hasPermission("prinora.create") && (!player.isOp()))) {
				
				player.sendMessage(Main.prefix + " " + Main.noPermission);
				
				
			} else {
				// check if bartender name isn't null and then create the npc
				if (Main.bartenderName != null) {
					// Any exception while creating or spawning the NPC is reported to the player,
					// and its stack trace is printed.
					try {
					      NPC npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, Main.bartenderName);
					      Location playerLocation = player.getLocation();
					      npc.setProtected(true);
					      npc.spawn(playerLocation);
					      
					      // {npcname} is replaced with the bold bartender name, and §f returns the
					      // rest of the text to white.
					      String fixedSyntax = Main.npcCreated.replace("{npcname}", "§l" + Main.bartenderName + "§f");
					      player.sendMessage(Main.prefix + " " + fixedSyntax + "§f");

					} catch ( Exception e ) {
						
						player.sendMessage(Main.prefix + "§c Sorry, bartender npc aren't created, please try again.");
					    e.printStackTrace();
						
						
					}

					} else {
						player.sendMessage(Main.prefix + "§c Sorry, you can't create bartender npc here since you didn't set his name in config.yml.");

					}
				
				
			}
						
		}

		// Console senders fall through to here with no reply.
		return true;
		
		
	}
	
}
