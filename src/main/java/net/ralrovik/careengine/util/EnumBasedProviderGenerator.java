/*
 * Command-line generator that writes one Java source file per enum named in the classpath resource
 * enumeration-list.txt, by merging a Velocity template with values taken from each enum class. The
 * constructor sets up the shared static engine, so it must run before generate, which reads the
 * list line by line, fills the shared context, makes the target directory and writes
 * ProviderX.java or its test. An '@' line changes the package for the lines after it. Output files
 * that already exist are overwritten, since FileWriter truncates them.
 */
package net.ralrovik.careengine.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;

public class EnumBasedProviderGenerator {
	
	private static final String ERROR_MESSAGE = "Usage: EnumBasedProviderGenerator template_file_path_and_name output_location for_test_case_or_not (true/false)";

	private static Logger LOGGER = Logger.getLogger(EnumBasedProviderGenerator.class);
	
	/**
	 * Shared by all lines: every key is put again for each enum, so no value from an earlier line
	 * is left behind.
	 */
	private static VelocityContext context = new VelocityContext();

	private static Template template;
	
	private static VelocityEngine engine = new VelocityEngine();
	
	public EnumBasedProviderGenerator() {
		// Templates are loaded from the classpath, which is why generate puts "/" in front of the
		// template name.
		engine.setProperty("resource.loader", "classpath");
		engine.setProperty("classpath.resource.loader.class",
		    ClasspathResourceLoader.class.getName());
		engine.setProperty("runtime.log", "target/velocity.log");
		engine.init();
	}
	
	public void generate(String templateFile, String outputLocation, boolean forTestCase) throws Exception {
		template = engine.getTemplate("/" + templateFile);
		
		// If the list resource is missing, getResourceAsStream returns null and this constructor
		// throws a NullPointerException before any file is written.
		InputStreamReader streamReader = new InputStreamReader(EnumBasedProviderGenerator.class.getClassLoader().getResourceAsStream("enumeration-list.txt"));
		BufferedReader reader = new BufferedReader(streamReader);
		try {
		
		String line;
		// Used until the first '@' line, and for every line after it until the next one.
		String packageName = "net.ralrovik.rma.providers";
		while ((line = reader.readLine()) != null) {
			
			// A '#' counts as a comment only in the first column; an indented '#' line is treated
			// as a class name.
			if (line.trim().length() <= 0 || line.startsWith("#")) {
				continue;
			}
			
			// a line starting with '@' switches the target package
			if (line.startsWith("@")) {
				packageName = line.substring(1);
				continue;
			}
			
			// A line looks like "com.example.Color, true": the first token is the class name, used
			// untrimmed, and parseBoolean gives true only for "true" in any case. Any tokens after
			// the second are ignored.
			StringTokenizer tokenizer = new StringTokenizer(line, ",");
			
			String enumClassName = tokenizer.nextToken();
			boolean supportDynamicData = false;
			
			if (tokenizer.hasMoreTokens()) {
				supportDynamicData = Boolean.parseBoolean(tokenizer.nextToken().trim());
				LOGGER.info(enumClassName + " has been set to support dynamic data.");
			}
			
			// An unknown class throws ClassNotFoundException, which ends the run; files written
			// for earlier lines stay on disk.
			Class<?> enumClass = Class.forName(enumClassName);
			String enumName = enumClass.getSimpleName();
			String enumNameWithPackage = enumClass.getName();
			
			context.put("packageName", packageName);
			// For an enum named Color these give "Color.", "Color.values", "ColorProvider",
			// "ColorProvider.class" and "ColorProviderTest".
			context.put("enumName", enumName);
			context.put("enumNameDot", enumName + ".");
			context.put("enumNameDotvalues", enumName + ".values");
			context.put("enumNameWithPackage", enumNameWithPackage);
			context.put("enumNameProvider", enumName + "Provider");
			context.put("enumNameProviderDotclass", enumName + "Provider.class");
			context.put("supportDynamicData", supportDynamicData);
			context.put("enumNameProvider", enumName + "Provider");
			context.put("enumNameProviderTest", enumName + "ProviderTest");
			
			// Both parts turn dots into directories. For example, "src.main.java" with
			// "net.ralrovik.rma.providers" gives src/main/java/net/ralrovik/rma/providers.
			File outputLocationFile = new File(outputLocation.replace('.', File.separatorChar) + File.separator + packageName.replace('.', File.separatorChar));
			
			if (!outputLocationFile.exists()) {
				boolean successful = outputLocationFile.mkdirs();
				if (!successful) {
					throw new RuntimeException("Creating empty folder " + outputLocation.replace('.', File.separatorChar) + File.separator + packageName.replace('.', File.separatorChar) + " failed.");
				}
			}
			
			// The flag picks the suffix: Color with forTestCase true is written as
			// ColorProviderTest.java, and otherwise as ColorProvider.java.
			String finalOutput = outputLocationFile.getAbsolutePath() + File.separator + enumName + (forTestCase ? "ProviderTest.java" : "Provider.java");
			
			BufferedWriter writer = new BufferedWriter(new FileWriter(finalOutput));
			
			template.merge(context, writer);
			writer.flush();
			writer.close();
			
			LOGGER.info("Provider java code " + finalOutput + " generated!");
		}
		} finally {
			// Runs even when a line throws, so the list stream is closed whatever happens.
			reader.close();
		}
	}

	public static void main(String[] args) throws Exception {
		
		// Exits with status 1 unless exactly three arguments are given: the template name, the
		// dotted output location and the test-case flag.
		if (args.length != 3) {
			LOGGER.error(ERROR_MESSAGE);
			System.out.println(ERROR_MESSAGE);
			System.exit(1);
		}
		
		EnumBasedProviderGenerator generator = new EnumBasedProviderGenerator();
		
		boolean forTestCase = Boolean.parseBoolean(args[2]);
		if (forTestCase) {
			LOGGER.info("Requested to generate provider test case.");
		} else {
			LOGGER.info("Requested to generate provider.");
		}
		generator.generate(args[0], args[1], forTestCase);
	}
}
