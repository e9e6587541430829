/*
 * Mutable holder of three int fields, b, g and r, each defaulting to zero.
 */
package su.bravalin.uhechemicaltests;

class Rgb
{
    int b;
    int g;
    int r;
}
