/*
 * Robolectric tests check that each public field of the drawable and raw resource classes names a
 * resource that resolves and opens, and that the id just past the largest one is not found.
 */
package com.lordelor.jugglitesfree;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	interface Open {
		Object open(Resources res, int id) throws Exception;
	}

	/**
	 * Tracks the largest field id, so ids 5 and 7 give past 8, which must throw NotFoundException.
	 */
	static void check(Class<?> type, Open open) throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int last = 0;
		for (Field f : type.getFields()) {
			last = Math.max(last, f.getInt(null));
			assertEquals("com.lordelor.jugglitesfree:" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)));
			open.open(res, f.getInt(null));
		}
		// The lambda needs an effectively final copy.
		int past = last + 1;
		assertThrows(Resources.NotFoundException.class, () -> open.open(res, past));
	}

	@Test
	public void drawables() throws Exception {
		// The manifest icon must be this drawable.
		assertEquals(R.drawable.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
		check(R.drawable.class, (res, id) -> res.getDrawable(id, null));
	}

	@Test
	public void raws() throws Exception {
		// Reading one byte forces the stream to open.
		check(R.raw.class, (res, id) -> res.openRawResource(id).read());
	}
}
