/*
 * Handles the setSanity command. A player with the prinora.setsanity permission or operator status
 * sets an online target's entry in Main.playersSanity. Any non-player sender instead reloads the
 * plugin config and Main's cached values. Accepted levels lie above wastedSanity and at most
 * maxSanity.
 */
package prinoRa;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setSanityCommand implements CommandExecutor
{  
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String args[]) {
		if(sender instanceof Player) {
			final Player player = (Player)sender;
			// Either the permission node or operator status is enough to pass.
			if(!player.hasPermission("prinora.setsanity") && !player.isOp()) {
				player.sendMessage(Main.prefix + " " + Main.noPermission);
				return true;
			}
			else if(args.length == 2) {
				if(args.length == 2) {
					final Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target == null) {
						player.sendMessage(Main.prefix + " " + Main.playerNotOnline);
						return true;
					}	
					else {
						// isNumeric runs first, so the parseInt calls after it cannot throw; with
						// wastedSanity 20 and maxSanity 100, values 21 through 100 are accepted.
						if (isNumeric(args[1]) && Integer.parseInt(args[1]) <= Integer.parseInt(Main.maxSanity) && Integer.parseInt(args[1]) > Integer.parseInt(Main.wastedSanity)) {
							final String fixedSyntax = Main.setSanityMessage.replace("{player}", ChatColor.BOLD + target.getName() + ChatColor.WHITE).replace("{sanity}", ChatColor.RED + "" + ChatColor.BOLD + Integer.parseInt(args[1]) + ChatColor.WHITE);
							player.sendMessage(Main.prefix + " " + fixedSyntax);
							Main.playersSanity.put(target.getUniqueId(), Integer.parseInt(args[1]));
							return true;
						}
						else {
							// The shown range starts one above wastedSanity because that bound is
							// exclusive, giving 21-100 for wastedSanity 20.
							final String fixedSyntax = Main.setSanityWrong.replace("{range}", String.valueOf(Integer.parseInt(Main.wastedSanity)+1) + "-" + Main.maxSanity + ChatColor.RESET);
							player.sendMessage(Main.prefix + " " + fixedSyntax);
							return true;
						}
					}
				}
			}
			else {
				player.sendMessage(Main.prefix + " " + "Usage: " + ChatColor.WHITE + "/setSanity [player] [sanityLevel]");
				return true;
			}	
		}
		
		else {
			// A sender that is not a player, such as the console, reloads whatever the arguments,
			// and reloadConfigValues must follow so Main's cached strings match the reloaded file.
			Bukkit.getPluginManager().getPlugin("prinoRa").reloadConfig(); 
			Main.reloadConfigValues();	
			System.out.println(Main.prefix + " " + Main.reloadMessage);
			return true;
		}	
		return true; 
	}
    /**
     * Only strings that parseInt accepts return true, so decimals or values beyond the int range
     * give false.
     */
    public static boolean isNumeric(final String s) {
        try {
            Integer.parseInt(s);
            return true;
        }
        catch (NumberFormatException nfe) {
            return false;
        }
    }
}
