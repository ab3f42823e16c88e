/*
 * Tests an encryptor that turns text into dash-separated tokens and stores its numeric code in
 * Decryptor.txt under the user's home folder, and a decryptor that needs that code to restore the
 * text. Before each test, user.home is pointed at a temporary folder, and it is restored
 * afterwards, so the stored code never reaches the real home folder.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import Norvazo.PuzzlerDecrypt;
import Norvazo.PuzzlerEncrypt;

public class PuzzlerTest {
	
	private static final String TEXT = "aB3!_ health";
	
	@Rule
	public TemporaryFolder home = new TemporaryFolder();
	private String oldHome;
	
	@Before
	public void pointHomeAtTemporaryFolder() {
		oldHome = System.getProperty("user.home");
		System.setProperty("user.home", home.getRoot().getPath());
	}
	
	@After
	public void restoreHome() {
		System.setProperty("user.home", oldHome);
	}
	
	@org.junit.Test
	public void encryptGivesShiftedTokensAndStoresTheCode() throws Exception {
		String[] tokens = new PuzzlerEncrypt(TEXT, 5).getEncrypted().split("-");
		String[] expected = {"0102$", "171^", "256#", "338#", "4100#", "537#", "6109$", "7106$", "8102$", "9113$", "d10121$", "d11109$"};
		// Both arrays are sorted before comparing, so the test doesn't depend on token order.
		Arrays.sort(tokens);
		Arrays.sort(expected);
		assertEquals(Arrays.asList(expected), Arrays.asList(tokens));
		// The shift passed to the encryptor is written as plain text.
		assertEquals("5", Files.readString(new File(home.getRoot(), "Decryptor.txt").toPath()));
	}
	
	@org.junit.Test
	public void decryptRestoresTheText() {
		assertEquals(TEXT, new PuzzlerDecrypt(new PuzzlerEncrypt(TEXT, 5).getEncrypted()).getCrypted());
		String longText = TEXT.repeat(10);
		// Ten copies give 120 characters, so token indices run to three digits.
		assertEquals(longText, new PuzzlerDecrypt(new PuzzlerEncrypt(longText, 5).getEncrypted()).getCrypted());
	}
	
	@org.junit.Test
	public void decryptWithoutReadableCodeGivesNull() throws Exception {
		// The fresh temporary home has no Decryptor.txt yet, so this covers a missing code; the
		// next lines cover a non-numeric one.
		assertNull(new PuzzlerDecrypt("0102$").getCrypted());
		Files.writeString(new File(home.getRoot(), "Decryptor.txt").toPath(), "no number");
		assertNull(new PuzzlerDecrypt("0102$").getCrypted());
	}
	
	@org.junit.Test
	public void programPrintsTokensThenTheText() {
		PrintStream oldOut = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// System.out is restored in finally, so a throwing main doesn't leave later tests writing
		// into the buffer.
		try {
			Test.main(new String[0]);
		} finally {
			System.setOut(oldOut);
		}
		// \R matches any line-break style, so the count holds on every platform.
		String[] lines = out.toString().split("\\R");
		assertEquals(2, lines.length);
		assertEquals("healthfirst0108", lines[1]);
	}
}
