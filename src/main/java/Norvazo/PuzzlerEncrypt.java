/*
 * Turns each character of a string into a token holding its position, its code plus a shift, and a
 * class marker, then shuffles the tokens and joins them with hyphens. The shift is written to
 * Decryptor.txt in the home directory, where PuzzlerDecrypt reads it back, so each new object
 * overwrites the shift stored by the one before.
 */
package Norvazo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;

public class PuzzlerEncrypt {
	
	private String encrypted = "";
	
	public String getEncrypted() {
		return encrypted;
	}
	
	public PuzzlerEncrypt(String encrypt, int numericCode) 
	{			
		// Each token: position (prefixed with one "d" for each digit past the first), shifted code, case marker
		for (int index = 0; index < encrypt.length(); index++) 
		{
			String currentString = String.valueOf(index);
			String cased;
			char character = encrypt.charAt(index);
			int ascii = character;
			// The marker is ^ for A–Z, $ for a–z and # for anything else; decoding only strips it.
			if (ascii >= 33 && ascii <= 64) 
			{
				cased = "#";
			} 
			else if (ascii >= 65 && ascii <= 90) 
			{
				cased = "^";
			} 
			else if (ascii >= 91 && ascii <= 96) 
			{
				cased = "#";
			} 
			else if (ascii >= 97 && ascii <= 122) 
			{
				cased = "$";
			}
			else {
				cased = "#";
			}
			// For 'h' (104) at index 0 with shift 27, this gives 131, so the token is 0131$.
			int asciiNew = (numericCode)+ascii;
			if (currentString.length() > 1) 
			{
				// Index 10 gets one 'd' and becomes d10...; the 'd' count tells the decoder how
				// many extra position digits follow.
				currentString = "d".repeat(currentString.length()-1)+currentString+asciiNew+cased;
			} 
			else 
			{
				currentString = currentString+asciiNew+cased;
			}
			if (encrypted.equals("")) 
			{
				encrypted = currentString;
			} 
			else 
			{
				encrypted = encrypted+"-"+currentString;
			}
		}
			
		String[] firstEncrypt = encrypted.split("-");
		ArrayList<String> secondEncrypt = new ArrayList<String>();
		for (int index = 0; index < firstEncrypt.length; index++) 
		{
			secondEncrypt.add(firstEncrypt[index]);
		}
		// The order can be shuffled because every token carries its own position.
		Collections.shuffle(secondEncrypt);
		for (int index = 0; index < secondEncrypt.size(); index++)
		{
			if (index == 0) 
			{
				encrypted = secondEncrypt.get(index);
			} 
			else 
			{
				encrypted += "-"+secondEncrypt.get(index);
			}
		}
		
		PrintWriter pw;
		try {
			pw = new PrintWriter(new File(System.getProperty("user.home")+"/Decryptor.txt"));
			pw.write(String.valueOf(numericCode));
			pw.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
