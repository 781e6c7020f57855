package me.FenviZo.ce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class commandsTest extends standin {

	@Test
	void healBringsAHurtPlayerBack() throws Exception {
		type("join Steve op", "join Alex", "hurt Alex");
		assertTrue(type("Steve /heal Alex").contains("[Alex] Steve has healed you!"));
		assertEquals(20.0, player("Alex").getHealth());
	}
}
