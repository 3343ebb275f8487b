#!/bin/sh
# Makes AAR resources readable by Debian's aapt: <id> tags, @macro references, redefined android attrs, forward @id references.
d="$1"
find "$d" -maxdepth 1 -type d -regex ".*-v3[0-9].*" -exec rm -rf {} +
macros=$(mktemp)
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d" 2>/dev/null | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([^a-z0-9_])|\2\\1|g#' > "$macros"
find "$d" -name '*.xml' | while read x; do
  sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g; /<macro /d; s#<attr (format="float" )?name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#"@id/#"@+id/#g; s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' "$x"
  [ -s "$macros" ] && sed -E -i -f "$macros" "$x"
done
rm -f "$macros"
