/*
 * Names each test; the colour screens switch on it to choose tables and result fields.
 */
package su.bravalin.uhechemicaltests;

enum CurrentTest {

    pH5,
    pH6,
    pH7,
    pH8,
    KH,
    GH,
    CaSea,
    CaFresh,
    MgSea,
    MgFresh,
    NO2,
    NO3,
    NO3New,
    NH,
    PO4,
    Fe,
    FeCh,
    Cl,
    Cu,
    SiO3,
    K,
    Mn,
    MnO

}
