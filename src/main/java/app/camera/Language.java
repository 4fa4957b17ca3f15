/*
 * Lists nine languages, each with a fixed integer code from 0 to 8.
 */
package app.camera;

public enum Language {
    LanguageCS(0),          /* Czech */
    LanguageDE(1),          /* German*/
    LanguageEN(2),          /* English*/
    LanguageFI(3),          /* Finnish */
    LanguageFR(4),          /* French*/
    LanguageLV(5),          /* Latvian*/
    LanguageNO(6),          /* Norwegian*/
    LanguageRU(7),          /* Russian*/
    LanguageSV(8);          /* Swedish*/

    Language(int value){
        this.code = value;
    }
    /**
     * Equals ordinal() for each constant as listed, but is set explicitly, so reordering the
     * constants keeps each code unless the arguments change too.
     */
    public final int code;
}
