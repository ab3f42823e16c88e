/*
 * Rebuilds a string from hyphen-separated tokens in the form PuzzlerEncrypt makes, undoing the
 * shift it reads from Decryptor.txt in the home directory. Each token carries its own position, so
 * tokens are decoded in any order into a slot array and then joined in position order. The shift
 * file must already exist, so an encrypt run has to come first.
 */
package Norvazo;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class PuzzlerDecrypt {
	
	/**
	 * Stays null when the shift file is missing or unreadable, because decoding is then skipped.
	 */
	public String crypted;
	
	public String getCrypted() {
		return crypted;
	}
	
	public PuzzlerDecrypt(String decrypt) {
		int numericCode = 0;
		boolean codeRead = false;
		// The shift value is stored by PuzzlerEncrypt in the user's home directory
		try (BufferedReader br = new BufferedReader(new FileReader(System.getProperty("user.home")+"/Decryptor.txt"))) {
			numericCode = Integer.parseInt(br.readLine());
			codeRead = true;
		} catch (FileNotFoundException e) {
			numericCode = 0;
		} catch (NumberFormatException e) {
			numericCode = 0;
		} catch (IOException e) {
			numericCode = 0;
		}
		
		if (codeRead) {
			// An empty input gives no tokens, so crypted ends up as an empty string.
			String[] tokens = decrypt.isEmpty() ? new String[0] : decrypt.split("-");
			crypted = "";
			String[] characters = new String[tokens.length];
			
			for (int index = 0; index < tokens.length; index++) {
				// A first char other than 'd' is a one-digit position; the last char, the case
				// marker, is always cut off.
				char character = tokens[index].charAt(0);
				int position; 
				if (character != 'd') {
					position = Integer.parseInt(String.valueOf(character));
					String shiftedCode = tokens[index].substring(1, (tokens[index].length()-1));
					int item = Integer.parseInt(shiftedCode);
					item -= numericCode;
					characters[position] = String.valueOf(Character.toChars(item));
				} else {
					// For token d1075# with shift 27: dCount is 1, the position is "10", and code
					// 75 minus 27 gives 48, the char '0'.
					int dCount = tokens[index].lastIndexOf('d')+1;
					String shiftedCode = tokens[index].substring(2*dCount+1, (tokens[index].length()-1));
					int item = Integer.parseInt(shiftedCode);
					item -= numericCode;
					characters[Integer.parseInt(tokens[index].substring(dCount, 2*dCount+1))] = String.valueOf(Character.toChars(item));
				}
			}

			for (int index = 0; index < tokens.length; index++) {
				if (index == 0) {
					crypted = characters[index];
				} else {
					crypted = crypted+characters[index];
				}
			}
		}
	}
}
