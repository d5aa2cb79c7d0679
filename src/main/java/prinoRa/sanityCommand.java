/*
 * Shows a player their own sanity from Main.playersSanity, keyed by UUID, to players who hold
 * prinora.sanity or are op.
 */
package prinoRa;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sanityCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if ( sender instanceof Player ) {
			Player p = (Player) sender;

			if ( (p.hasPermission("prinora.sanity")) || (p.isOp()) ) {
				
				// The stored value is concatenated in bold red, so a sanity of 80 shows as a bold
				// red 80 in the message.
				String fixedSyntax = Main.sanityMessage.replace("{sanity}", "§c§l" + Main.playersSanity.get(p.getUniqueId()) + "§f");

				p.sendMessage(Main.prefix + " " + fixedSyntax);
				
			} else {
				
				p.sendMessage(Main.prefix + " " + Main.noPermission);
				
			}

		}
		else {
			// Console senders get this line on standard output only.
			System.out.println("This command can be executed by player only.");
		}
		

		
		return true;
	}
}
