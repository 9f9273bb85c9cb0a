/*
 * A Processing sketch of a darts game: each click on a ring target adds a power-of-two value, and
 * the player must hit a randomly chosen goal using exactly the set number of darts. draw()
 * repaints the board, labels, instructions, score and darts left every frame, then checks for a
 * win or loss and, in either case, draws the restart bar through restart(). mouseReleased() scores
 * a click by its squared distance from the centre (200,200) and updates score and the dart count
 * t, which draw() reads on the next frame. restart() resets score, t and goal when the mouse is
 * pressed over the bar.
 */
import processing.core.PApplet;
import processing.core.PFont;

public class Mathedartics extends PApplet{

	int score;			//total score
	int t=0;			//number of darts used
	int limitation=10;		//number of darts	
	/**
	 * random(10,2046) gives a float from 10 up to but not including 2046, so after truncation goal
	 * lies in 10..2045.
	 */
	int goal=(int)random(10,2046);		//goal is chosen randomly
	PFont font;
	PFont font1;
	public void setup()
	{
		size(600,430);
		font=loadFont ("ArialMT-48.vlw");
		font1=loadFont ("Impact-48.vlw");
	}
	public void draw()
	{		
		background(255);
				
		fill(255);
		rect(400,300,200,130);
		fill(0);
		textFont(font1,30);
		text("Mathedartics",420,350);
		textFont(font,12);
		text("Developed by",420,400);
		text("Alex Miller & Jordan Reed",420,420);
		
		stroke(255,0,0);	
		fill(0);
		// Ten circles are drawn largest first, each 40 px smaller in diameter, so every later
		// circle covers the middle of the previous one and leaves alternating black and white
		// rings 20 px wide.
		ellipse(200,200,400,400);
		fill(255);
		ellipse(200,200,360,360);
		fill(0);
		ellipse(200,200,320,320);
		fill(255);
		ellipse(200,200,280,280);
		fill(0);
		ellipse(200,200,240,240);
		fill(255);
		ellipse(200,200,200,200);
		fill(0);
		ellipse(200,200,160,160);
		fill(255);
		ellipse(200,200,120,120);
		fill(0);
		ellipse(200,200,80,80);
		fill(255);
		ellipse(200,200,40,40);		
		
		textFont(font,24);
		
		fill(0);
		text("Instructions:",400,80);
		textFont(font,12);
		text("You have "+limitation+" darts and "+limitation+" darts only",400,100);
		text("to get the score ranging from 10-2046.",400,120);
		text("Reaching the score without using",400,140);
		text(" all the darts is invalid.",400,160);
		text("Exceeding or without reaching",400,180);
		text("the score when all the darts",400,200);
		text("are used is also invalid.",400,220);
		text("You may begin now",400,240);
		text("Click 'restart' to restart the game", 400,260);
		
		
		//Goal and Score and total number of darts		
		textFont(font,15);
		fill(0);
		text("Goal:"+goal,20,20);
		textFont(font,12);
		// Labels sit at x=190 on each ring, 512 at the centre and halving outward both up and
		// down, with text colour alternating to contrast with the ring under it.
		text("512",190,200);
		fill(255);
		text("256",190,175);
		fill(0);
		text("128",190,155);
		fill(255);
		text("64",190,135);
		fill(0);
		text("32",190,115);
		fill(255);
		text("16",190,95);
		fill(0);
		text("8",190,75);
		fill(255);
		text("4",190,55);
		fill(0);
		text("2",190,35);
		fill(255);
		text("1",190,15);
		
		text("256",190,233);
		fill(0);
		text("128",190,253);
		fill(255);
		text("64",190,273);
		fill(0);
		text("32",190,293);
		fill(255);
		text("16",190,313);
		fill(0);
		text("8",190,333);
		fill(255);
		text("4",190,353);
		fill(0);
		text("2",190,373);
		fill(255);
		text("1",190,393);
		
		
		fill(0);
		textFont(font,15);
		text("Your score:"+score,300,20);
		text("darts",5,380);
		text("left:"+(limitation-t),5,400);

		
		//When user win or lose
		textFont(font,15);
		// A win needs the exact goal with every dart used; going over the goal, or using all darts
		// without matching it, counts as a loss.
		if(score==goal&&t==limitation)
		{
			fill(0,0,255);
			textFont(font,65);
			text("Congratulations!",0,200);
			fill(245,153,153);
			stroke(0);
			restart();
		}
		else if(score>goal||t>=limitation)
		{						
			fill(0,100,255);
			textFont(font,65);
			text("Sorry, you lost.",0,200);
			fill(245,153,153);
			stroke(0);
			restart();
		}
	
	}
	/**
	 * Called every frame from draw(), so mousePressed is polled once per frame while the pointer
	 * is over the bar.
	 */
	public void restart()
	{
			rect(5,405,390,20);
			fill(0);
			textFont(font,15);
			text("R       E       S       T       A       R       T",100,420);
							
			// The hit box matches rect(5,405,390,20): x from 5 to 395, y from 405 to 425.
			if(mouseX>=5&&mouseX<=395&&mouseY>=405&&mouseY<=425)
			{						
				fill(73,245,62);
				rect(5,405,390,20);
				fill(0);
				textFont(font,15);
				text("R       E       S       T       A       R       T",100,420);
				

				
				if(mousePressed)
				{
					score=0;
					t=0;
					goal=(int)random(10,2046);
				}
			}
	}
	public void mouseReleased()
	{
				
			
			// Squared distances are compared with squared radii to avoid a square root: 400=20²,
			// 1600=40², up to 40000=200². For example, a click at (230,200) gives 900, which falls
			// between 400 and 1600, so it adds 256 and uses one dart.
			if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=(400))
			{											
				score+=512;
				t++;
			}
			else if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(400)&&((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=1600)
			{
				score+=256;
				t++;
			}
			else if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(1600)&&((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=(3600))
			{
				score+=128;
				t++;
			}
			else if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(3600)&&((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=(6400))
			{
				score+=64;
				t++;
			}
			else if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(6400)&&((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=(10000))
			{			
				score+=32;
				t++;
			}
			else if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(10000)&&((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=(14400))
			{			
				score+=16;
				t++;
			}
			else if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(14400)&&((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=(19600))
			{
				score+=8;
				t++;
			}
			else if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(19600)&&((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=(25600))
			{
				score+=4;
				t++;
			}
			else if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(25600)&&((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=(32400))
			{
				score+=2;
				t++;
			}
			else if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(32400)&&((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))<=(40000))
			{
				score+=1;
				t++;
			}			

			// Beyond radius 200 no branch above matches, so score and t stay unchanged.
			if(((mouseX-200)*(mouseX-200)+(mouseY-200)*(mouseY-200))>=(40000))//if out of range
			{
				score+=0;	
			}

	}
	public static void main(String[] args)
	{
		// Launches the sketch by its class name; --bgcolor sets the window colour around the
		// sketch area.
		PApplet.main(new String[] { "--bgcolor=#ECE9D8", "Mathedartics" });
	}
	
}
