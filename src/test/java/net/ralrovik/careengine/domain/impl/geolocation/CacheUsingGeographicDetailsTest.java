/*
 * Checks that Spring can build CacheUsingGeographicDetails from an ICacheManager bean given as a
 * lambda over a map, and that a zip code passed as the int 2134 is found under the String key
 * "2134" of LOCATION_DETAILS, returning the very same details object.
 */
package net.ralrovik.careengine.domain.impl.geolocation;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collections;
import java.util.Map;

import net.ralrovik.careengine.util.ICacheManager;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class CacheUsingGeographicDetailsTest {

	@Test
	void builderMadeBySpringLooksUpACachedZipCode() {
		DefaultGeographicDetails boston = new DefaultGeographicDetails(42.35, -71.11);
		Map<String, Object> cache = Collections.singletonMap("LOCATION_DETAILS", Collections.singletonMap("2134", boston));
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
			context.registerBean(ICacheManager.class, () -> cache::get);
			context.register(CacheUsingGeographicDetails.class);
			context.refresh();
			assertSame(boston, context.getBean(CacheUsingGeographicDetails.class).getGeographicLocationForZipCode(2134));
		}
	}
}
