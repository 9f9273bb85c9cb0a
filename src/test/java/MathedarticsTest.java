/*
 * JUnit tests that launch the Mathedartics sketch in a real window, record every string it passes
 * to text(), and drive it with mouse events. Tests set the sketch's fields directly, then wait for
 * frames so draw() reflects them before checking recorded text or fields.
 */
import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import processing.core.PApplet;

public class MathedarticsTest {

	/**
	 * Compared exactly as drawn, spacing included.
	 */
	static final String RESTART="R       E       S       T       A       R       T";
	/**
	 * A concurrent set, because the sketch's animation thread adds to it while the test thread
	 * reads and clears it.
	 */
	Set<String> shown=ConcurrentHashMap.newKeySet();	//texts drawn by the sketch
	Mathedartics sketch;

	@Before
	public void start() throws InterruptedException
	{
		// Only the text(String,float,float) overload is overridden, so strings drawn through other
		// overloads are not recorded.
		sketch=new Mathedartics()
		{
			public void text(String str, float x, float y)
			{
				shown.add(str);
				super.text(str,x,y);
			}
		};
		PApplet.runSketch(new String[] {"Mathedartics"},sketch);
		// Waiting two frames lets setup run, so size and goal are set before any test reads them.
		frames(2);
	}
	@After
	public void stop()
	{
		sketch.dispose();
		sketch.frame.dispose();
	}
	void frames(int n) throws InterruptedException
	{
		// Counts from the current frame; with frameCount 50 and n 3 it returns once 53 is reached,
		// or fails after ten seconds.
		int end=sketch.frameCount+n;
		long deadline=System.currentTimeMillis()+10000;
		while(sketch.frameCount<end)
		{
			assertTrue("sketch stopped drawing",System.currentTimeMillis()<deadline);
			Thread.sleep(5);
		}
	}
	void mouse(int id, int x, int y) throws InterruptedException
	{
		sketch.dispatchEvent(new MouseEvent(sketch,id,System.currentTimeMillis(),InputEvent.BUTTON1_MASK,x,y,1,false,MouseEvent.BUTTON1));
		// Three frames give the sketch time to handle the event before the next one is sent.
		frames(3);
	}
	void click(int x, int y) throws InterruptedException
	{
		mouse(MouseEvent.MOUSE_PRESSED,x,y);
		mouse(MouseEvent.MOUSE_RELEASED,x,y);
	}
	Set<String> drawn() throws InterruptedException	//texts of the next whole frame
	{
		frames(1);		//a frame begun before the fields changed ends first
		shown.clear();
		// Two frames ensure at least one whole frame is recorded after clearing.
		frames(2);
		return shown;
	}

	@Test
	public void startShowsNewGame() throws InterruptedException
	{
		assertEquals(600,sketch.width);
		assertEquals(430,sketch.height);
		assertTrue(sketch.goal>=10&&sketch.goal<=2045);
		Set<String> s=drawn();
		assertTrue(s.contains("Goal:"+sketch.goal));
		assertTrue(s.contains("Your score:0"));
		assertTrue(s.contains("left:10"));
	}
	@Test
	public void throwAddsRingValue() throws InterruptedException
	{
		click(200,200);		//bull
		assertEquals(512,sketch.score);
		click(200,130);		//70 pixels out
		assertEquals(512+64,sketch.score);
		click(200,1);		//rim
		assertEquals(512+64+1,sketch.score);
		click(10,10);		//off the board
		assertEquals(512+64+1,sketch.score);
		// Four clicks but only three count, so a throw off the board does not advance t.
		assertEquals(3,sketch.t);
	}
	@Test
	public void goalWithAllDartsWins() throws InterruptedException
	{
		sketch.goal=300;
		sketch.score=300;
		sketch.t=9;
		Set<String> s=drawn();
		// Reaching the goal with nine darts does not end the game yet.
		assertFalse(s.contains("Congratulations!"));
		assertFalse(s.contains(RESTART));
		sketch.t=10;
		s=drawn();
		assertTrue(s.contains("Congratulations!"));
		assertTrue(s.contains(RESTART));
	}
	@Test
	public void overGoalOrTenthDartShortLoses() throws InterruptedException
	{
		sketch.goal=300;
		sketch.score=301;
		// A score over the goal loses even with no darts thrown.
		assertTrue(drawn().contains("Sorry, you lost."));
		sketch.score=0;
		sketch.t=9;
		click(200,10);		//tenth dart, on the rim: 1 of 300
		Set<String> s=drawn();
		assertTrue(s.contains("Sorry, you lost."));
		assertTrue(s.contains(RESTART));
	}
	@Test
	public void restartOnlyAfterGameEnds() throws InterruptedException
	{
		sketch.goal=5;		//out of the random range, so a new goal shows
		sketch.t=3;
		click(200,415);		//press held for frames on the RESTART bar
		// Mid-game, the restart bar is ignored.
		assertEquals(3,sketch.t);
		assertEquals(5,sketch.goal);
		// A score above goal ends the game, so the same click now resets it.
		sketch.score=6;
		click(200,415);
		assertEquals(0,sketch.score);
		assertEquals(0,sketch.t);
		assertTrue(sketch.goal>=10&&sketch.goal<=2045);
	}
}
