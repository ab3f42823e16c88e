/*
 * Encrypts a sample with shift 27, prints the shuffled tokens, then decodes them and prints the
 * result.
 */
import Norvazo.PuzzlerDecrypt;
import Norvazo.PuzzlerEncrypt;

public class Test {
	public static void main(String[] args) {
		PuzzlerEncrypt en = new PuzzlerEncrypt("healthfirst0108", 27);
		System.out.println(en.getEncrypted());
		PuzzlerDecrypt de = new PuzzlerDecrypt(en.getEncrypted());
		System.out.println(de.getCrypted());
	}
}
