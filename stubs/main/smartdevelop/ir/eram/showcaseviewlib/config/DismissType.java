package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * Part of the stand-in for the GuideView showcase library (see GuideView): how a guide is
 * dismissed by the user. Only the kind the app uses is here.
 */
public enum DismissType {
    /** A tap on the guide's own message box dismisses it. */
    selfView
}
