/*
 * Runs EnumBasedProviderGenerator with the sample template into a JUnit temporary directory. It
 * checks the source generated for DateTimeUnit: its package, its import, its class header, and the
 * third argument printed as "dynamic data: true".
 */
package net.ralrovik.careengine.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Uses the sample provider-template.vm and enumeration-list.txt in src/test/resources.
class EnumBasedProviderGeneratorTest {

	@Test
	void writesOneProviderPerListedEnum(@TempDir Path out) throws Exception {
		new EnumBasedProviderGenerator().generate("provider-template.vm", out.toString(), true);
		// The package becomes directories. The file name ends in ProviderTest.java, while the
		// class declared in it is DateTimeUnitProvider.
		Path generated = out.resolve("net/ralrovik/careengine/sample/providers/DateTimeUnitProviderTest.java");
		String code = new String(Files.readAllBytes(generated), StandardCharsets.UTF_8);
		assertTrue(code.contains("package net.ralrovik.careengine.sample.providers;"), code);
		assertTrue(code.contains("import net.ralrovik.careengine.ruleengine.DateTimeUnit;"), code);
		assertTrue(code.contains("public class DateTimeUnitProvider {"), code);
		assertTrue(code.contains("dynamic data: true"), code);
	}
}
