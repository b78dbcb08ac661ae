/*
 * Sets up a white panel with absolute layout and fixed pixel sizes rather than scaled ones. It
 * creates an exit button and a return button at the same bounds, with only the exit one visible.
 * paint clears the panel and draws a one-pixel black border.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class ChoiceInput3 extends Panel {
  public ChoiceInput3() {
    setLayout(null);
    setBackground(bgcolor);
    new Font("SansSerif", Font.BOLD, 11); 
    outgo=new Button("Exit Input Panel");
    outgo.setForeground(java.awt.Color.blue);
    outgo.setBackground(new Color(240,240,255));
    outgo.setBackground(java.awt.Color.white);
    outgo.setVisible(true);
    // Both buttons use the same fixed 140 by 19 box at (51, 3), so switching visibility swaps one
    // for the other.
    outgo.setBounds(51,3,140,19);
    ingo=new Button("Return to Input Panel");
    ingo.setForeground(java.awt.Color.blue);
    ingo.setBackground(new Color(240,240,255));
    ingo.setBackground(java.awt.Color.white);
    ingo.setVisible(false);
    ingo.setBounds(51,3,140,19);
  } 
  /**
   * The border is drawn at width-1 and height-1 so it stays inside the panel.
   */
  public void paint(Graphics g) {    
    g.clearRect(0, 0, this.getSize().width,this.getSize().height);    
    g.setColor(java.awt.Color.black);
    g.drawRect(0, 0, this.getSize().width-1,this.getSize().height-1);
    g.setColor(java.awt.Color.blue);
    g.setColor(java.awt.Color.blue);
    g.setFont(rangefont);    
  }
  private static final Font rangefont=new Font("Serif", Font.ITALIC, 16); 
  public Button outgo,ingo;
  private static final Color bgcolor=java.awt.Color.white;
  private Label lab1,lab2;
}
