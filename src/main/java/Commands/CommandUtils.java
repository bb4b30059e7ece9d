/*
 * Sends text to a command sender: players get it as chat messages, and any other sender, such as
 * the console, gets it printed to standard output, one line per entry.
 */
package Commands;

import java.util.ArrayList;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandUtils {

	public static void messageToSender(CommandSender sender, String message){
		if(sender instanceof Player){
			sender.sendMessage(message);
		}else{
			System.out.println(message);
		}
		
	}
	
	public static void sendCorrectUsage(CommandSender sender, ArrayList<String> lines) {
			for(String line : lines){
				if(sender instanceof Player){
					sender.sendMessage(line);
				}else{
					System.out.println(line);
				}
				
			}
	}
	
}
