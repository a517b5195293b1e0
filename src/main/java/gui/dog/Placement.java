/*
 * Twenty-one enum constants; only their names and declaration order are defined here.
 */
package gui.dog;

enum Placement {

  Up,
  Down,
  Center,
  Right,
  Left,
  Hide,
  Show,
  Position,
  Top,
  Bottom,
  BottomRight,
  BottomLeft,
  TopRight,
  TopLeft,
  Triangle,
  Circle,
  Diamond,
  Bold,
  Italic,
  Plain,
  Bold_Italic

}
