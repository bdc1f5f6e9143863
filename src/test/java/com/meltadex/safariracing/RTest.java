/*
 * Checks that each field of R's nested classes, except styleable, appears by id, type and name in
 * aapt's resource dump of target/app.apk.
 */
package com.meltadex.safariracing;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process p = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
		// The \A delimiter makes next() return the whole output as one string.
		String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
		for (Class<?> c : R.class.getClasses()) {
			// Styleable fields include int arrays, which getInt cannot read.
			if (c == R.styleable.class)
				continue;
			// For example, drawable icon with id 0x7f020001 must appear as "0x7f020001
			// com.meltadex.safariracing:drawable/icon:".
			for (Field f : c.getFields())
				assertTrue(f.getName(), out.contains(String.format("0x%08x com.meltadex.safariracing:%s/%s:",
						f.getInt(null), c.getSimpleName(), f.getName())));
		}
	}
}
