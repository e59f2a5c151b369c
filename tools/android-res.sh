#!/usr/bin/env bash
# Android resources for the Maven build; exec-maven-plugin runs it at generate-sources.
#   0. links src/main/java and stubs/ into target/src
#   1. unzips every AAR that maven-dependency-plugin copied to target/aars into target/aar/NAME/
#      and puts its classes (classes.jar, libs/*.jar) into target/classes: on every class path
#   2. compiles src/main/res + every AAR's res/ with Debian's aapt2 against
#      framework-res.apk into target/resources.ap_; a generated public.xml (target/public-res) fixes
#      the id of each resource that res/ defines to its value in the R.java sources
#   3. writes the AARs' R classes to target/generated-sources/aapt (none for a package that
#      keeps its own R.java as source) and fails if a source R.java id differs from aapt's
#   4. writes test_config.properties, which tells Robolectric where the resources are
# "tools/android-res.sh public" prints the public.xml for the ids in the source R.java files.
set -euo pipefail
cd "$(dirname "$0")/.."
SRC=src/main/java RES=src/main/res ASSETS=src/main/assets MANIFEST=src/main/AndroidManifest.xml
T=target AARS_IN=target/aars AAR=target/aar GEN=target/generated-sources/aapt APK=target/resources.ap_
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt2} R_PACKAGES=${R_PACKAGES:-}

# "type name 0xid" for every int field of every source R.java (styleable skipped)
r_entries() {
  find "$SRC" -name R.java -print0 | sort -z | xargs -0 -r awk '
    function num(s,   i, v) {
      if (s !~ /^0[xX]/) return s + 0
      s = tolower(substr(s, 3)); v = 0
      for (i = 1; i <= length(s); i++) v = v * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1
      return v
    }
    /class[ \t]+[A-Za-z_]+[ \t]*\{/ { t = $0; sub(/.*class[ \t]+/, "", t); sub(/[^A-Za-z_].*/, "", t); next }
    t != "styleable" && /static[ \t]+(final[ \t]+)?int[ \t]+[A-Za-z0-9_]+[ \t]*=/ {
      n = $0; sub(/.*static[ \t]+(final[ \t]+)?int[ \t]+/, "", n); v = n
      sub(/[ \t]*=.*/, "", n); sub(/^[^=]*=[ \t]*/, "", v); sub(/[ \t]*;.*/, "", v)
      printf "%s %s 0x%08x\n", t, n, num(v)
    }' | sort -u
}

# "type name" of every resource that res/ defines (files, values, @+id/)
res_defined() {
  python3 - "$RES" <<'PY'
import os, re, sys
res = sys.argv[1]; out = set()
for d in os.listdir(res):
    t = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        path = os.path.join(res, d, f)
        if t != 'values':
            out.add((t, f.split('.')[0]))
        text = open(path, encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
        for m in re.finditer(r'@\+id/([A-Za-z0-9_]+)', text): out.add(('id', m.group(1)))
        if t == 'values':
            for m in re.finditer(r'<(string|color|dimen|style|bool|integer|attr|plurals|array|string-array|integer-array|declare-styleable|item)\b([^>]*)>', text):
                tag, attrs = m.groups(); n = re.search(r'name="([^"]+)"', attrs)
                if not n: continue
                ty = re.search(r'type="([^"]+)"', attrs)
                tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                if tag == 'item': tag = ty.group(1) if ty else None
                if tag: out.add((tag, n.group(1).replace('.', '_')))
for t, n in sorted(out): print(t, n)
PY
}

if [ "${1:-}" = public ]; then
  # R turns "." in a style name into "_": take the real names from the styles in res/
  styles=$(grep -rhoE '<style[^>]*name="[^"]+"' "$RES" 2>/dev/null | sed -E 's/.*name="([^"]+)".*/\1/' | sort -u || true)
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<!-- made by tools/android-res.sh public: the ids of the R.java sources -->'
  echo '<resources>'
  r_entries | awk 'NR == FNR { def[$1 " " $2] = 1; next } ($1 " " $2) in def' <(res_defined) - | awk -v styles="$styles" '
    BEGIN { n = split(styles, s, "\n"); for (i = 1; i <= n; i++) { k = s[i]; gsub(/\./, "_", k); real[k] = s[i] } }
    { name = $2; if ($1 == "style" && ($2 in real)) name = real[$2]
      if (($1 " " name) in seen) { print "conflicting ids for " $1 "/" name > "/dev/stderr"; exit 1 }
      seen[$1 " " name] = 1
      # aapt v1 checks public.xml before it reads the @+id/ of layouts: declare ids here
      if ($1 == "id") printf "    <item type=\"id\" name=\"%s\" />\n", name
      printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", $1, name, $3 }'
  echo '</resources>'
  exit 0
fi

mkdir -p $T/classes $AAR "$T/test-classes/com/android/tools"

# 0. the sources that are built: src/main/java and stubs/
rm -rf $T/src; mkdir -p $T/src
for root in "$SRC" stubs; do
  if [ -d "$root" ]; then
    (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | while read -r f; do
      mkdir -p "$T/src/$(dirname "$f")"; ln -sf "$PWD/$root/$f" "$T/src/$f"
    done
  fi
done

# What aapt v1 with an API-29 framework can't read in newer AARs' res/ (library resources only)
FW_ATTRS=$T/framework-attrs.txt
FW_API=$(aapt dump badging "$FW" | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
aapt dump resources "$FW" | sed -n 's#.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > $FW_ATTRS
fix_res() {
  if [ ! -d "$1" ]; then return 0; fi
  # folders for a newer API than framework-res (e.g. color-v31 naming @android:color/system_*)
  local q
  for q in "$1"/*-v[0-9]*; do
    if [ -d "$q" ] && [ "$(basename "$q" | sed -E 's/.*-v([0-9]+).*/\1/')" -gt "$FW_API" ]; then rm -rf "$q"; fi
  done
  # aapt v1 wants an id declared before an "@id/x" names it (in another file or further down)
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # the <id name=".."/> shorthand of aapt2; format= on a framework attr (constraintlayout 2.0);
  # a fraction in <dimen> (material)
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # <macro> of aapt2 (Android 12+; material 1.6+): its value in place of each @macro/name
  local m; m=$(mktemp)
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1" \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1"|\2"|g\ns|@macro/\1<|\2<|g#' > "$m" || true
  if [ -s "$m" ]; then
    grep -rl '@macro/' "$1" | xargs -r sed -i -f "$m"
    grep -rl '<macro ' "$1" | xargs -r sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d'
  fi
  rm -f "$m"
  # android: attributes newer than framework-res, e.g. android:lStar (API 31) in androidx.core's
  # ColorStateListItem: an own attr "android_lStar" keeps R.styleable.ColorStateListItem_android_lStar
  local a
  for a in $(grep -rhoE '(name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=)' "$1" \
             | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - $FW_ATTRS); do
    grep -rlE "android:$a\b" "$1" | xargs -r sed -i -E \
      -e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#g" \
      -e "/<item name=\"android:$a\"/d" -e "s#[[:space:]]android:$a=\"[^\"]*\"##g"
  done
}

# 1. AARs: unzip (again only if the .aar is newer), classes to target/classes
dup=$(ls $AARS_IN | sed -E 's/-[0-9][0-9A-Za-z.+-]*\.aar$//' | sort | uniq -d)
if [ -n "$dup" ]; then echo "android-res: two versions of $dup in $AARS_IN: run mvn clean" >&2; exit 1; fi
AARS=()
for f in $AARS_IN/*.aar; do
  d=$AAR/$(basename "$f" .aar); AARS+=("$d")
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    fix_res "$d/res"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
    done
    touch "$d/.done"
  fi
done

# 2. aapt (v1, the default) or, with AAPT=aapt2, aapt2 of the same Debian package
S=() L=()
for d in "${AARS[@]}"; do
  if [ -n "$(find "$d/res" -type f -print -quit 2>/dev/null)" ]; then S+=(-S "$d/res"); L+=("$d"); fi
done
A=(); if [ -d $ASSETS ]; then A=(-A $ASSETS); fi
rm -rf $GEN $T/aapt-r; mkdir -p $GEN $T/aapt-r
if [ "$AAPT" = aapt2 ]; then
  Z=()
  for d in "${L[@]}"; do
    if [ ! -f "$d/res.zip" ]; then aapt2 compile --dir "$d/res" -o "$d/res.zip"; fi
    Z+=(-R "$d/res.zip")   # all as overlays: aapt2 then merges styleables (SearchView in appcompat + material)
  done
  aapt2 compile --dir $RES -o $T/aapt-r/app.zip
  mkdir -p $T/public-res/values; bash "$0" public > $T/public-res/values/public.xml
  aapt2 compile --dir $T/public-res -o $T/aapt-r/public.zip
  aapt2 link -o $APK -I "$FW" --manifest $MANIFEST --auto-add-overlay "${Z[@]}" -R $T/aapt-r/app.zip -R $T/aapt-r/public.zip "${A[@]}" \
    --non-final-ids --java $T/aapt-r --output-text-symbols $T/R.txt ${R_PACKAGES:+--extra-packages $R_PACKAGES}
else
  aapt package -f -m --auto-add-overlay --non-constant-id \
    -M $MANIFEST -I "$FW" -S $RES "${S[@]}" "${A[@]}" -F $APK -J $T/aapt-r --output-text-symbols $T \
    ${R_PACKAGES:+--extra-packages $R_PACKAGES}
fi
# R_PACKAGES (a:b:c): packages whose code imports an R that no source or AAR gives: aapt's full R
for p in ${R_PACKAGES//:/ }; do
  mkdir -p "$GEN/${p//.//}"; cp "$T/aapt-r/${p//.//}/R.java" "$GEN/${p//.//}/R.java"
done

# 3. an R class per AAR with resources: the names of its R.txt, the ids aapt gave (target/R.txt);
#    none for a package that keeps its own R.java; source ids must equal aapt's
for d in "${AARS[@]}"; do
  if [ ! -s "$d/R.txt" ]; then continue; fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p')
  out=$GEN/${pkg//.//}/R.java
  if [ -f "$SRC/${pkg//.//}/R.java" ] || [ -f "$out" ]; then continue; fi
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR == FNR { id[$2 " " $3] = $0; next }
    { v = id[$2 " " $3]
      if (v == "") { v = ($1 == "int[]") ? "{ }" : "0"; miss++ } else sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      body[$2] = body[$2] "    public static " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
      # names in the AAR R.txt with no resource here (a dropped -v31 folder, an old transitive R.txt)
      if (miss) printf "android-res: %s: %d names of its R.txt have no resource (R field = 0)\n", pkg, miss > "/dev/stderr" }' \
    $T/R.txt "$d/R.txt" > "$out"
done
awk 'NR == FNR { if ($1 == "int") got[$2 " " $3] = tolower($4); next }
     { k = $1 " " $2
       if (!(k in got)) next
       if (got[k] != $3) { print "android-res: " $1 "/" $2 " is " $3 " in R.java but aapt gave " got[k] " (public.xml?)"; bad = 1 } }
     END { exit bad }' $T/R.txt <(r_entries | awk 'NR == FNR { def[$1 " " $2] = 1; next } ($1 " " $2) in def' <(res_defined) -)

# 4. Robolectric: binary resources from the apk, manifest from the source file
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$APK
android_custom_package=$(tr '\n' ' ' < $MANIFEST | sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p')
EOF
