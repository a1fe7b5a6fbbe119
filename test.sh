mvn -q -l actual.txt compile exec:java -Dexec.args=app > /dev/null 2>&1
diff actual.txt expected.txt && echo "1 passed, 0 failed"
