package Norvazo;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class PuzzlerDecrypt {
	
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
			String[] decrypted = decrypt.isEmpty() ? new String[0] : decrypt.split("-");
			crypted = "";
			String[] crypt = new String[decrypted.length];
			
			for (int index = 0; index < decrypted.length; index++) {
				char character = decrypted[index].charAt(0);
				int position; 
				if (character != 'd') {
					position = Integer.parseInt(String.valueOf(character));
					String dItem = decrypted[index].substring(1, (decrypted[index].length()-1));
					int item = Integer.parseInt(dItem);
					item -= numericCode;
					crypt[position] = String.valueOf(Character.toChars(item));
				} else {
					int dCount = decrypted[index].lastIndexOf('d')+1;
					String dItem = decrypted[index].substring(2*dCount+1, (decrypted[index].length()-1));
					int item = Integer.parseInt(dItem);
					item -= numericCode;
					crypt[Integer.parseInt(decrypted[index].substring(dCount, 2*dCount+1))] = String.valueOf(Character.toChars(item));
				}
			}

			for (int index = 0; index < decrypted.length; index++) {
				if (index == 0) {
					crypted = crypt[index];
				} else {
					crypted = crypted+crypt[index];
				}
			}
			return;
		}
	}
}
