set -e
mvn -q dependency:copy-dependencies
mkdir -p target/test-classes && cp -r src/main/res target
awk 'BEGIN{print"<resources>"}/class/{t=$5}/ int /{print"<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"(t=="id"?"<item type=\"id\" name=\""$4"\"/>":"")}END{print"</resources>"}' src/main/java/com/renrania/books103574/R.java >target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I target/dependency/android-all-*.jar -F target/resources.ap_
(cd target/test-classes && unzip -p ../dependency/monitor-*.aar classes.jar | jar x)
mvn test
