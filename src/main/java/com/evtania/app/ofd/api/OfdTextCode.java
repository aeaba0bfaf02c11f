/*
 * Declares per-character text positioning: x and y delta arrays, each character's width, height
 * and TextNode, the text content and its start point; a TextNode gives one character's box,
 * boundary, code index and char.
 */
package com.evtania.app.ofd.api;

public interface OfdTextCode {
  double[] getDeltaX();

  double[] getDeltaY();


  double getCharWidth(int index);

  TextNode getTextNode(int index);

  double getCharHeight(int index);

  int getLength();

  String getContent();

  /**
   * 文本的起始坐标
   */
  double getX();

  /**
   * 文本的起始坐标
   */
  double getY();

  interface TextNode {
    /*
    文本占位框
     */
    OfdBox getBox();

    double getWidth();

    OfdBox getBoundary();

    int getCodeIndex();

    String getText();

    double getX2();

    double getY2();

    char getChar();
  }
}
