package co.brivatro.getgotgo;

/**
 * Empty class with no fields or methods; instances carry no state.
 */
public class PlayerInfo {

}
