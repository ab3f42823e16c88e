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
		// The shift value is stored by PuzzlerEncrypt in the user's home directory
		try {
			BufferedReader br = new BufferedReader(new FileReader(System.getProperty("user.home")+"/Decryptor.txt"));
			numericCode = Integer.parseInt(br.readLine());
			br.close();
		} catch (FileNotFoundException e) {
			numericCode = 0;
		} catch (NumberFormatException e) {
			numericCode = 0;
		} catch (IOException e) {
			numericCode = 0;
		}
		
		if (numericCode != 0) {
			String[] decrypted = decrypt.split("-");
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
					String dItem = decrypted[index].substring(3, (decrypted[index].length()-1));
					int item = Integer.parseInt(dItem);
					item -= numericCode;
					crypt[Integer.parseInt(decrypted[index].substring(1, 3))] = String.valueOf(Character.toChars(item));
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
