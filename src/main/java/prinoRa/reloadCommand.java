/*
 * Reloads config.yml and then calls Main.reloadConfigValues, for console senders or for players
 * who hold prinora.reload or are op. reloadConfig runs first, so the reload is done before Main's
 * values are refreshed.
 */
package prinoRa;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class reloadCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		if ( sender instanceof Player ) {
			
			Player player = (Player) sender;
			// Access is refused only when the player has neither the permission nor op status.
			if ((!player.hasPermission("prinora.reload") && (!player.isOp())) ) {
				
				player.sendMessage(Main.prefix + " " + Main.noPermission);
				
				
			} else {
				
				Plugin plugin = Bukkit.getPluginManager().getPlugin("prinoRa");
				plugin.reloadConfig();
				
				// Values that other classes copied at construction, such as barCommand's head
				// texture, are not refreshed by this call.
				Main.reloadConfigValues();
				
				player.sendMessage(Main.prefix + " " + Main.reloadMessage);
				
			}
						
		} else {
			
			Plugin plugin = Bukkit.getPluginManager().getPlugin("prinoRa");
			plugin.reloadConfig();
			Main.reloadConfigValues();

			// The console gets the same reload message as a player, printed to standard output.
			System.out.println(Main.prefix + " " + Main.reloadMessage);
		}

		return true;
		
		
	}
	
}
