/*
 * Checks that DynamicFactory returns values carrying the given defaults, whether or not
 * lsa.dataFactory offers the variants with a leading text. With TextFactory installed, the test
 * also checks that each text reaches the factory in call order. Both tests share one helper, which
 * makes five calls, one for each value type.
 */
package GarraLio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import oml.basis.DataFactory;
import oml.basis.Lisa_Boolean;
import oml.basis.Lisa_Byte;
import oml.basis.Lisa_Float;
import oml.basis.Lisa_Int;
import oml.basis.Lisa_String;
import oml.basis.Lsa;
import org.junit.jupiter.api.Test;

class DynamicFactoryTest {
	/** A controller factory that also has the variants with a leading description text. */
	public static class TextFactory extends DataFactory {
		/**
		 * Holds the texts in call order, one entry for each call.
		 */
		final List<String> texte = new ArrayList<>();

		public Lisa_Boolean newBoolean(String text, boolean defaultValue, int ss, byte objTyp) {
			texte.add(text);
			return newBoolean(defaultValue, ss, objTyp);
		}

		public Lisa_Byte newByte(String text, int defaultValue, int ss, byte objTyp) {
			texte.add(text);
			return newByte(defaultValue, ss, objTyp);
		}

		public Lisa_Float newFloat(String text, float defaultValue, int ss, byte objTyp) {
			texte.add(text);
			return newFloat(defaultValue, ss, objTyp);
		}

		public Lisa_Int newInt(String text, int defaultValue, int ss, byte objTyp) {
			texte.add(text);
			return newInt(defaultValue, ss, objTyp);
		}

		public Lisa_String newString(String text, String defaultValue, int ss, byte objTyp) {
			texte.add(text);
			return newString(defaultValue, ss, objTyp);
		}
	}

	/**
	 * Each call must return its own default value: true, 7, 1.5, 9 and "text". The texts a to e
	 * let the second test see which calls arrived.
	 */
	private static void pruefeFuenfWerte(DynamicFactory factory) {
		assertTrue(factory.newBoolean("a", true, 32, (byte) 2).value);
		assertEquals(7, factory.newByte("b", 7, 32, (byte) 2).value);
		assertEquals(1.5F, factory.newFloat("c", 1.5F, 32, (byte) 2).value);
		assertEquals(9, factory.newInt("d", 9, 32, (byte) 2).value);
		assertEquals("text", factory.newString("e", "text", 32, (byte) 2).value);
	}

	@Test
	void ohneTextvariantenDreiArgumentPfad() {
		// A plain Lsa has only the base DataFactory, which has no text variants, yet all five
		// values must still come back.
		pruefeFuenfWerte(new DynamicFactory(new Lsa()));
	}

	@Test
	void textvariantenWerdenMitDemTextGerufen() {
		Lsa lsa = new Lsa();
		TextFactory textFactory = new TextFactory();
		// The text factory is put in place before the DynamicFactory is built from this Lsa.
		lsa.dataFactory = textFactory;
		pruefeFuenfWerte(new DynamicFactory(lsa));
		// The list must match in content and order, so every text variant was called exactly once,
		// in the order pruefeFuenfWerte calls them.
		assertEquals(List.of("a", "b", "c", "d", "e"), textFactory.texte);
	}
}
