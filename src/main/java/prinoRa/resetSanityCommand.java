/*
 * Sets one online player's entry in Main.playersSanity, keyed by UUID, to Main.maxSanity. It is
 * open to players who hold prinora.setsanity or are op.
 */
package prinoRa;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class resetSanityCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		if ( sender instanceof Player ) {
			
			
			Player player = (Player) sender;
			if ((!player.hasPermission("prinora.setsanity") && (!player.isOp())) ) {
				
				player.sendMessage(Main.prefix + " " + Main.noPermission);
				
				
			} else {
				
				// Only exactly one argument passes; zero, two or more arguments get the usage
				// line.
				if (args.length > 0 && args.length < 2) { //if valid num of arguments
					if (args.length == 1) { //target a player
						// The target is looked up by name among online players, and an offline
						// name leaves it null.
						Player target = Bukkit.getServer().getPlayer(args[0]);

						if (target == null) {
							
							player.sendMessage(Main.prefix + " " + Main.playerNotOnline);
							
						} else {
							
					       
					            String fixedSyntax = Main.resetSanityMessage.replace("{player}", "§l" + target.getName() + "§f");
		
					            // The confirmation is sent before the map is updated, and
					            // maxSanity is parsed from its string each time, so a non-numeric
					            // value throws after the message has gone out.
					            player.sendMessage(Main.prefix + " " + fixedSyntax);
		
					            //reset the target's sanity to the maximum
	
					            Main.playersSanity.put(target.getUniqueId(), Integer.parseInt(Main.maxSanity));
		
							
						}
					}
					
				} else {
					
					player.sendMessage(Main.prefix + " " + "Usage: §f/resetSanity [player]");
					
				}
				
				

				
				
			}
						
		} else {
			
			Plugin plugin = Bukkit.getPluginManager().getPlugin("prinoRa");
			plugin.reloadConfig();
			Main.reloadConfigValues();

			System.out.println(Main.prefix + " " + Main.reloadMessage);
		}

		return true;
		
		
	}
	
}
