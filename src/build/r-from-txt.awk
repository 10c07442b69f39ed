# Writes a library's R.java: the symbols of its own R.txt, with the values of the app's R.txt
# (one aapt run links every resource, so library code must read the app's ids).
# Usage: awk -v pkg=P -f r-from-txt.awk APP_R.txt LIB_R.txt > R.java
FNR == NR { key = $2 " " $3; line = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); val[key] = line; kind[key] = $1; next }
{
    key = $2 " " $3
    # android:lStar (API 31) is not in aapt's framework; its index stands in for app:lStar's
    if (!(key in val) && $3 ~ /_android_lStar$/) { alias = key; sub(/_android_lStar$/, "_lStar", alias); if (alias in val) { val[key] = val[alias]; kind[key] = kind[alias] } }
    if (!(key in val)) { next }
    if (!($2 in seen)) { seen[$2] = 1; order[++n] = $2 }
    body[$2] = body[$2] "    public static " kind[key] " " $3 " = " val[key] ";\n"
}
END {
    print "package " pkg ";"
    print "public final class R {"
    for (i = 1; i <= n; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
    print "}"
}
