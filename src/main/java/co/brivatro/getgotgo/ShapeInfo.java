/*
 * Declares an empty abstract class with no fields or methods.
 */
package co.brivatro.getgotgo;

abstract public class ShapeInfo {

}
